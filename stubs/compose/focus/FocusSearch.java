// Stand-in for Jetpack Compose: focus helpers (toSearchDirection = toAndroidFocusDirection,
// hasNextFocus) (a readable name the app uses); only merged library internals reach it, so its
// members have their signatures and the plainest bodies.
package focus;

public final class FocusSearch {
    private FocusSearch() {
    }

    public static Integer toSearchDirection(int direction) {
        switch (direction) {
            case 1:
                return android.view.View.FOCUS_FORWARD;
            case 2:
                return android.view.View.FOCUS_BACKWARD;
            case 3:
                return android.view.View.FOCUS_LEFT;
            case 4:
                return android.view.View.FOCUS_RIGHT;
            case 5:
                return android.view.View.FOCUS_UP;
            case 6:
                return android.view.View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean hasNextFocus(android.view.View view, int direction, android.graphics.Rect rect) {
        return false;
    }
}
