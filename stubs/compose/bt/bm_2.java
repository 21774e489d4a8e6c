// Stand-in for Jetpack Compose: SoftwareKeyboardController (b = hide) (the app calls it as
// bt.bm_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package bt;

public interface bm_2 extends co_2 {
    void b();
}
