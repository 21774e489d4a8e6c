// Stand-in for Jetpack Compose: requireOwner-like lookup (get) (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package hosts;

public final class FocusHosts {
    private FocusHosts() {
    }

    public static Object get(interop.FocusHost host) {
        throw new UnsupportedOperationException();
    }
}
