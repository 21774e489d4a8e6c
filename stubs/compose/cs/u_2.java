// Stand-in for Jetpack Compose: PopupLayout (the app calls it as cs.u_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package cs;

public class u_2 {
    public boolean getCanCalculatePosition() {
        return true;
    }
}
