// Stand-in for Jetpack Compose: FocusManager (a = moveFocus) (the app calls it as az.o_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package az;

public interface o_2 {
    boolean a(h_2 direction);
}
