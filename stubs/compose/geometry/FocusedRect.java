// Stand-in for Jetpack Compose: androidx.compose.ui.geometry.Rect (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package geometry;

public final class FocusedRect {
    public final float left, top, right, bottom;

    public FocusedRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
