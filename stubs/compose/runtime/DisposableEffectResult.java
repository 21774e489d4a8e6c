// Stand-in for Jetpack Compose's DisposableEffectResult (what a DisposableEffect body returns).
package runtime;

public interface DisposableEffectResult {
    void dispose();
}
