// Stand-in for Jetpack Compose: a lazy-layout scope whose field b is a state (the app calls it as
// u.ag_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package u;

public class ag_2 {
    public runtime.MutableState b = new ai.bb_2(null, ai.av_2.s);
}
