// Stand-in for Jetpack Compose: TextRange helpers (rangeEquals) (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package layout;

public final class TextRanges {
    private TextRanges() {
    }

    public static boolean rangeEquals(long a, long b) {
        return a == b;
    }
}
