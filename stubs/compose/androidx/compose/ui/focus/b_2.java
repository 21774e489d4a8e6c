// Stand-in for Jetpack Compose: a focus node with a target (f) and an owner (c) (the app calls it
// as androidx.compose.ui.focus.b_2); only merged library internals reach it, so its members have
// their signatures and the plainest bodies.
package androidx.compose.ui.focus;

public class b_2 {
    public static class Owner {
        public void a() {
        }
    }

    public az.s_2 f;
    public Owner c = new Owner();
}
