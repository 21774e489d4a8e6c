// Stand-in for Jetpack Compose's BiasAlignment (the app calls it as au.g).
package au;

public final class g implements b_2 {
    public final float horizontal;
    public final float vertical;

    public g(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public float horizontalBias() {
        return horizontal;
    }

    @Override
    public float verticalBias() {
        return vertical;
    }
}
