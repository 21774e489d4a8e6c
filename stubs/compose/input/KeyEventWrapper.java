// Stand-in for Jetpack Compose: androidx.compose.ui.input.key.KeyEvent (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package input;

public final class KeyEventWrapper {
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent event) {
        this.event = event;
    }
}
