// Part of the Compose stand-in: Compose's RememberObserver. A remembered value implementing it is
// told when it enters the composition and when its slot or group leaves it.
package androidx.compose.standin;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
