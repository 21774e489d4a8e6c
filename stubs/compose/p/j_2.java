// Stand-in for Jetpack Compose: a receiver with a(p.c_2, composer, changed) (the app calls it as
// p.j_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package p;

public class j_2 {
    public void a(c_2 value, ai.q_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
