// Stand-in for Jetpack Compose: a set of listeners (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package listeners;

public class ListenerSet {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public boolean contains(Object listener) {
        return items.contains(listener);
    }

    public boolean add(Object listener) {
        return items.add(listener);
    }
}
