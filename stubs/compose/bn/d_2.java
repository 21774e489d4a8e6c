// Stand-in for Jetpack Compose: VelocityTracker (the app calls it as bn.d_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package bn;

public class d_2 {
}
