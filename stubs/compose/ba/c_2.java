// Stand-in for Jetpack Compose: Offset, boxed (a_3 = the packed value) (the app calls it as
// ba.c_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package ba;

public final class c_2 {
    public final long a_3;

    public c_2(long packed) {
        this.a_3 = packed;
    }
}
