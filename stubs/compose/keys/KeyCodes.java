// Stand-in for Jetpack Compose: ImeAction comparison (matches) (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package keys;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }
}
