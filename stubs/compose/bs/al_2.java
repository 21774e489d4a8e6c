// Stand-in for Jetpack Compose: LayoutNodeLayoutDelegate (the app calls it as bs.al_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package bs;

public class al_2 {
    public int c;
    public boolean e;
    public boolean d;
}
