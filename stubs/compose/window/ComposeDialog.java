// Stand-in for Jetpack Compose: DialogWrapper (the dialogs of this stand-in are
// androidx.compose.standin.DialogHost) (a readable name the app uses); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package window;

public class ComposeDialog extends android.app.Dialog {
    public static class Layout {
        public void disposeComposition() {
        }
    }

    public Layout layout = new Layout();

    public ComposeDialog(android.content.Context context) {
        super(context);
    }
}
