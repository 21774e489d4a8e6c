// Stand-in for Jetpack Compose's Matrix helpers (the app calls it as bb.ab_2; reached only from
// merged library internals): d = reset to identity, i = translate.
package bb;

public final class ab_2 {
    private ab_2() {
    }

    public static void d(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = (i % 5 == 0) ? 1f : 0f;
        }
    }

    public static void i(float[] m, float x, float y) {
        m[12] += m[0] * x + m[4] * y;
        m[13] += m[1] * x + m[5] * y;
        m[14] += m[2] * x + m[6] * y;
        m[15] += m[3] * x + m[7] * y;
    }
}
