// Stand-in for Jetpack Compose: ComposerChangeListWriter (the app calls it as aj.b_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package aj;

public final class b_2 {
    public a_2 b = new a_2();

    public void h(boolean value) {
    }
}
