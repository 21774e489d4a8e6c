// Stand-in for Jetpack Compose's Color.Companion (the app calls it as bb.t_2): b = Black, c = White,
// g = Transparent; the method b(alpha, color) = color.copy(alpha).
package bb;

public final class t_2 {
    public static final long b = ah_2.d(0xFF000000L);
    public static final long c = ah_2.d(0xFFFFFFFFL);
    public static final long g = 0L;
    /** Color.Unspecified as Compose packs it. */
    public static final long Unspecified = 16L;

    public static final long Black = b;
    public static final long White = c;
    public static final long Transparent = g;
    public static final long Gray = ah_2.d(0xFF888888L);
    public static final long LightGray = ah_2.d(0xFFCCCCCCL);
    public static final long Red = ah_2.d(0xFFFF0000L);

    private t_2() {
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        if (color == Unspecified) {
            return color;
        }
        int argb = ah_2.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ah_2.d(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    public static boolean isSpecified(long color) {
        return color != Unspecified;
    }
}
