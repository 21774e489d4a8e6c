// Stand-in for Jetpack Compose: the focus group node of an AndroidView (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package interop;

public class FocusHost {
    public android.view.View lastFocusedView;
}
