// Stand-in for Jetpack Compose: the keyboard controller type (the app calls it as bt.co_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package bt;

public interface co_2 {
}
