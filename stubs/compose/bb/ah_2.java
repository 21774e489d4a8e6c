// Stand-in for Jetpack Compose's ColorKt (the app calls it as bb.ah_2): d = Color(argb long) packed
// as Compose packs an sRGB colour (argb in the high 32 bits); t = Matrix.setFrom.
package bb;

public final class ah_2 {
    private ah_2() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb int). */
    public static long e(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    /** The android argb int of a Compose colour long (0 for Unspecified). */
    public static int toArgb(long color) {
        return color == t_2.Unspecified ? 0 : (int) (color >>> 32);
    }

    /** setFrom(android matrix, compose 4x4 matrix). */
    public static void t(android.graphics.Matrix matrix, float[] values) {
        matrix.setValues(new float[] {values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]});
    }
}
