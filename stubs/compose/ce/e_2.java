// Stand-in for Jetpack Compose: SegmentFinder (the app calls it as ce.e_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package ce;

public interface e_2 {
    int e(int offset);

    int f(int offset);

    int h(int offset);

    int i(int offset);
}
