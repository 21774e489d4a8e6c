// Stand-in for Jetpack Compose: TextRange (boxed packed long: start in the high 32 bits, end in the
// low) (the app calls it as cc.ag_2); only merged library internals reach it, so its members have
// their signatures and the plainest bodies.
package cc;

public final class ag_2 {
    public final long a;

    public ag_2(long packed) {
        this.a = packed;
    }

    /** start. */
    public static int e(long r) {
        return (int) (r >> 32);
    }

    /** end. */
    public static int d(long r) {
        return (int) r;
    }

    /** equals. */
    public static boolean a(long x, long y) {
        return x == y;
    }

    /** collapsed. */
    public static boolean b(long r) {
        return e(r) == d(r);
    }

    /** reversed. */
    public static boolean f(long r) {
        return e(r) > d(r);
    }

    /** toString. */
    public static String g(long r) {
        return "TextRange(" + e(r) + ", " + d(r) + ")";
    }
}
