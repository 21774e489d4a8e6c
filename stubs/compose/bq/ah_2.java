// Stand-in for Jetpack Compose: MeasureResult (the app calls it as bq.ah_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package bq;

public interface ah_2 {
}
