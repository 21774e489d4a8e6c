// Stand-in for Jetpack Compose: RectHelper (toRect) (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package graphics;

public final class RectUtils {
    private RectUtils() {
    }

    public static android.graphics.Rect toRect(geometry.FocusedRect r) {
        return r == null ? null : new android.graphics.Rect((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
    }
}
