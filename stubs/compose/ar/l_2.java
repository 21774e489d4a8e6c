// Stand-in for Jetpack Compose: the holder of LocalSaveableStateRegistry (a) (the app calls it as
// ar.l_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package ar;

public final class l_2 {
    public static final ai.z_2 a = new ai.z_2("LocalSaveableStateRegistry", (Object) null);
}
