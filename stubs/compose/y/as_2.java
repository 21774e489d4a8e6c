// Stand-in for Jetpack Compose: LegacyTextFieldState (b = has focus, c = the keyboard controller)
// (the app calls it as y.as_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package y;

public class as_2 {
    public bt.co_2 c;

    public boolean b() {
        return false;
    }
}
