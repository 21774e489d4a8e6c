// Stand-in for Jetpack Compose: DelegatableNodeKt helpers (f = pop, b = addLayoutNodeChildren, r =
// requireCoordinator) (the app calls it as bs.f_2); only merged library internals reach it, so its
// members have their signatures and the plainest bodies.
package bs;

public final class f_2 {
    private f_2() {
    }

    public static au.n_2 f(ak.d_2 vector) {
        return vector.p == 0 ? null : (au.n_2) vector.n(vector.p - 1);
    }

    public static void b(ak.d_2 vector, au.n_2 node) {
        for (au.n_2 child = node.s_3; child != null; child = child.s_3) {
            vector.b(child);
        }
    }

    public static ay_2 r(Object node, int kind) {
        throw new UnsupportedOperationException();
    }
}
