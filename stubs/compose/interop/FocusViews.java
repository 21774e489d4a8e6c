// Stand-in for Jetpack Compose: focus group helpers (hostView, focusBounds, isInside) (a readable
// name the app uses); only merged library internals reach it, so its members have their signatures
// and the plainest bodies.
package interop;

public final class FocusViews {
    private FocusViews() {
    }

    public static android.view.View hostView(FocusHost host) {
        throw new UnsupportedOperationException();
    }

    public static android.graphics.Rect focusBounds(focus.FocusOwner owner, android.view.View a, android.view.View b) {
        return new android.graphics.Rect();
    }

    public static boolean isInside(android.view.View view, android.view.View parent) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
