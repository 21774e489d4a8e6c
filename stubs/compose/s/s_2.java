// Stand-in for Jetpack Compose's BoxWithConstraintsScopeImpl (the app calls it as s.s_2):
// a = the Density, b = the Constraints (co.a_2 packing).
package s;

public final class s_2 {
    public co.b_2 a;
    public long b;

    public s_2(long constraints, bq.ax_2 scope) {
        this.a = scope;
        this.b = constraints;
    }

    /** maxWidth in dp (Float.POSITIVE_INFINITY when unbounded). */
    public float getMaxWidth() {
        return co.a_2.d(b) ? a.bk(co.a_2.h(b)) : Float.POSITIVE_INFINITY;
    }

    /** maxHeight in dp (Float.POSITIVE_INFINITY when unbounded). */
    public float getMaxHeight() {
        return co.a_2.c(b) ? a.bk(co.a_2.g(b)) : Float.POSITIVE_INFINITY;
    }
}
