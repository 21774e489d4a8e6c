// Stand-in for Jetpack Compose: SaveableStateRegistry.Entry (the app calls it as ar.i_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package ar;

public interface i_2 {
}
