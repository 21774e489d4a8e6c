// Stand-in for Jetpack Compose: FocusTargetNode (ch = focusState, ck = invalidateFocus) (the app
// calls it as az.s_2); only merged library internals reach it, so its members have their signatures
// and the plainest bodies.
package az;

public class s_2 extends au.n_2 {
    public r_2 ch() {
        return r_2.Inactive;
    }

    public void ck() {
    }
}
