// Stand-in for Jetpack Compose: DepthSortedSet (the app calls it as D.c_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package D;

public class c_2 {
    public Object q = new bs.bp();

    public c_2(byte extraAssertions, int unused) {
    }

    @SuppressWarnings("unchecked")
    public void d(bs.ad node) {
        ((bs.bp) q).add(node);
    }

    public boolean f(bs.ad node) {
        return ((bs.bp) q).remove(node);
    }
}
