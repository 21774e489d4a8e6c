// Stand-in for Jetpack Compose: FocusDirection, boxed (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package focus;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }
}
