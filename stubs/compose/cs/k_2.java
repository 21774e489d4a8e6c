// Stand-in for Jetpack Compose: the holder of a dialog CompositionLocal (a) (the app calls it as
// cs.k_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package cs;

public final class k_2 {
    public static final ai.z_2 a = new ai.z_2("LocalDialogProperties", (Object) null);

    private k_2() {
    }
}
