// Stand-in for Jetpack Compose: a modifier-node marker interface
// (CompositionLocalConsumerModifierNode) (the app calls it as bs.k_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package bs;

public interface k_2 {
}
