// Stand-in for Jetpack Compose: AndroidComposeView, its focus side (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package platform;

public class FocusHostView extends android.widget.FrameLayout {
    public listeners.ListenerSet listeners = new listeners.ListenerSet();

    public FocusHostView(android.content.Context context) {
        super(context);
    }

    public geometry.FocusedRect getFocusedRect() {
        return null;
    }

    public focus.FocusOwner getFocusOwner() {
        return null;
    }
}
