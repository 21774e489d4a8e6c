// Stand-in for Jetpack Compose's Constraints (the app calls it as co.a_2). The stand-in packs only
// the maximum width (high 32 bits) and height (low 32 bits) in px; Integer.MAX_VALUE = unbounded.
// d = hasBoundedWidth, c = hasBoundedHeight, h = maxWidth, g = maxHeight.
package co;

public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public long a;

    public a_2(long value) {
        this.a = value;
    }

    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static int h(long c) {
        return (int) (c >>> 32);
    }

    public static int g(long c) {
        return (int) c;
    }

    public static boolean d(long c) {
        return h(c) != INFINITY;
    }

    public static boolean c(long c) {
        return g(c) != INFINITY;
    }
}
