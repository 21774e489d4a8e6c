// Stand-in for Jetpack Compose: LazyLayoutMeasureScopeImpl (the app calls it as u.s_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package u;

public class s_2 {
    public final p_2 factory;
    public final bq.ax_2 scope;

    public s_2(p_2 factory, bq.ax_2 scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
