// Stand-in for Jetpack Compose: matrix helpers (t = Matrix.timesAssign) (the
// app calls it as bt.ao_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package bt;

public final class ao_2 {
    private ao_2() {
    }

    public static void t(float[] a, float[] b) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float s = 0;
                for (int k = 0; k < 4; k++) {
                    s += a[i * 4 + k] * b[k * 4 + j];
                }
                r[i * 4 + j] = s;
            }
        }
        System.arraycopy(r, 0, a, 0, 16);
    }
}
