// Stand-in for Jetpack Compose: SaveableStateRegistry.Entry (ce = unregister) (the app calls it as
// A.aj_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package A;

public class aj_2 implements ar.i_2 {
    public void ce() {
    }
}
