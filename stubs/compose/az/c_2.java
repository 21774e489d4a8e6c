// Stand-in for Jetpack Compose: FocusEventModifierNode (ak = onFocusEvent) (the app calls it as
// az.c_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package az;

public abstract class c_2 extends au.n_2 {
    public void ak(r_2 state) {
    }
}
