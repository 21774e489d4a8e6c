// Stand-in for Jetpack Compose: AndroidComposeView (the stand-in composes into
// widget.ContentHostView) (the app calls it as bt.w_2); only merged library internals reach it, so
// its members have their signatures and the plainest bodies.
package bt;

public class w_2 extends android.view.View {
    public w_2(android.content.Context context) {
        super(context);
    }

    /** The content-capture session. */
    public Object y() {
        return null;
    }
}
