// Stand-in for Jetpack Compose: EditingBuffer (the app calls it as ci.j_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package ci;

public class j_2 {
    public Object s;
    public int o;
    public int p;
    public int q;
    public int r;

    public j_2(cc.f_2 text, long selection) {
        this.s = text == null ? "" : text.text;
        this.o = cc.ag_2.e(selection);
        this.p = cc.ag_2.d(selection);
    }

    /** composition. */
    public cc.ag_2 d() {
        return null;
    }

    /** setSelection. */
    public void i(int start, int end) {
        o = start;
        p = end;
    }

    /** setComposition. */
    public void h(int start, int end) {
        q = start;
        r = end;
    }
}
