// Stand-in for Jetpack Compose: a drag event (its position) (the app calls it as q.s_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package q;

public final class s_2 {
    public final long a;

    public s_2(long position) {
        this.a = position;
    }
}
