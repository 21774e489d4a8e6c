// Stand-in for Jetpack Compose: the node set behind a DepthSortedSet (the app calls it as bs.bp);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package bs;

public class bp extends java.util.TreeSet<Object> {
}
