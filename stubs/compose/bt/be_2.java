// Stand-in for Jetpack Compose: CalculateMatrixToWindow (the app calls it as bt.be_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package bt;

public interface be_2 {
    void c(android.view.View view, float[] matrix);
}
