// Stand-in for Jetpack Compose: a saveable-state holder whose field a removes an entry by key (b)
// (the app calls it as z0.e_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package z0;

public class e_2 {
    public static class Entries {
        public void b(String key) {
        }
    }

    public Entries a = new Entries();
}
