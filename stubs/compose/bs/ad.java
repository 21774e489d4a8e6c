// Stand-in for Jetpack Compose: LayoutNode of Compose UI (the nodes of this stand-in are views, see
// LayoutNode) (the app calls it as bs.ad); only merged library internals reach it, so its members
// have their signatures and the plainest bodies.
package bs;

public class ad {
    public static class Nodes {
        public au.n_2 f;
    }

    public al_2 ak = new al_2();
    public boolean at;
    public Nodes aj = new Nodes();
    public boolean as;

    public boolean ae() {
        return false;
    }

    public ak.d_2 v() {
        return new ak.d_2(new ad[0]);
    }
}
