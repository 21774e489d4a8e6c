// Stand-in for Jetpack Compose: FocusDirection (s = one direction) (the app calls it as az.h_2);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package az;

public final class h_2 {
    public static final h_2 s = new h_2(1);

    public final int value;

    public h_2(int value) {
        this.value = value;
    }
}
