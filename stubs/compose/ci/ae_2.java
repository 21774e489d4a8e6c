// Stand-in for Jetpack Compose: the listener of a text input session (a = value changed) (the app
// calls it as ci.ae_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package ci;

public interface ae_2 {
    void a(z_2 oldValue, z_2 newValue);
}
