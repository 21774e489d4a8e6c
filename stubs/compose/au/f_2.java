// Stand-in for Jetpack Compose's BiasAlignment.Vertical (the app calls it as au.f_2).
package au;

public final class f_2 implements b_2 {
    public final float vertical;

    public f_2(float vertical) {
        this.vertical = vertical;
    }

    @Override
    public float horizontalBias() {
        return Float.NaN;
    }

    @Override
    public float verticalBias() {
        return vertical;
    }
}
