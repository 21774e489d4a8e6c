// Stand-in for Jetpack Compose: LayoutCoordinates (the app calls it as bs.ay_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package bs;

public interface ay_2 {
}
