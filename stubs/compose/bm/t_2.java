// Stand-in for Jetpack Compose: PointerInputChange (the app calls it as bm.t_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package bm;

public class t_2 {
}
