// Stand-in for Jetpack Compose: EditCommand (a = applyTo) (the app calls it as ci.i_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package ci;

public interface i_2 {
    void a(j_2 buffer);
}
