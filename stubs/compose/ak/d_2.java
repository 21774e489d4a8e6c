// Stand-in for Jetpack Compose: MutableVector (the app calls it as ak.d_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package ak;

public final class d_2 {
    /** content. */
    public Object[] n;
    /** size. */
    public int p;

    public d_2(Object[] content) {
        this.n = content;
    }

    /** add. */
    public void b(Object element) {
        if (p == n.length) {
            n = java.util.Arrays.copyOf(n, Math.max(16, n.length * 2));
        }
        n[p++] = element;
    }

    /** isNotEmpty. */
    public boolean l() {
        return p != 0;
    }

    /** removeAt. */
    public Object n(int index) {
        Object e = n[index];
        System.arraycopy(n, index + 1, n, index, p - index - 1);
        n[--p] = null;
        return e;
    }
}
