// Stand-in for Jetpack Compose: PopupLayout, an Android view in its own window (a readable name the
// app uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package window;

public class PopupView extends android.view.View {
    public android.view.WindowManager windowManager;

    public PopupView(android.content.Context context) {
        super(context);
        windowManager = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
    }

    public void disposeComposition() {
    }
}
