// Stand-in for Jetpack Compose: LazyLayoutItemContentFactory.CachedItemContent (a = key, c = index)
// (the app calls it as u.o_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package u;

public class o_2 {
    public Object a;
    public int c;
}
