// Stand-in for Jetpack Compose's VectorKt (the app calls it as bh.x_2): a = DefaultFillType (NonZero).
package bh;

public final class x_2 {
    public static int a = 0;

    private x_2() {
    }
}
