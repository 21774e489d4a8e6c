// Stand-in for Jetpack Compose: LazySaveableStateHolder (d = its Saver, c = the parent registry)
// (the app calls it as ar.g); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package ar;

public class g {
    public static final Object d = new Object();
    public j_2 c;
}
