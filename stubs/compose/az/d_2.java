// Stand-in for Jetpack Compose: focus helpers (o = the focus state of an event node, aa =
// invalidate a target) (the app calls it as az.d_2); only merged library internals reach it, so its
// members have their signatures and the plainest bodies.
package az;

public final class d_2 {
    private d_2() {
    }

    public static r_2 o(c_2 node) {
        return r_2.Inactive;
    }

    public static void aa(s_2 target) {
    }
}
