// Stand-in for Jetpack Compose: the Popup layout MeasurePolicy (c) (the app calls it as cs.d_2);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package cs;

public final class d_2 implements bq.ag_2 {
    public static final d_2 c = new d_2();

    @Override
    public Object d(bq.ax_2 scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException();
    }
}
