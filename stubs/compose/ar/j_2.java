// Stand-in for Jetpack Compose: SaveableStateRegistry (the app calls it as ar.j_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package ar;

public interface j_2 {
}
