// Stand-in for Jetpack Compose's Density (the app calls it as co.b_2): bk(px) = px.toDp().
package co;

public interface b_2 {
    float getDensity();

    /** px to dp. */
    default float bk(int px) {
        return px / getDensity();
    }

    /** dp to px. */
    default int toPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
