// Stand-in for Jetpack Compose: FocusInvalidationManager (the app calls it as az.e_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package az;

public class e_2 {
    public static class Owner {
        public void a() {
        }
    }

    public k.ad c = new k.ad();
    public k.ad d = new k.ad();
    public k.ad e = new k.ad();
    public k.ad f = new k.ad();
    public Owner b = new Owner();
}
