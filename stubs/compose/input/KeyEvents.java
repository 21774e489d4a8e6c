// Stand-in for Jetpack Compose: key-event helpers (listOf, eventType, typeEquals) (a readable name
// the app uses); only merged library internals reach it, so its members have their signatures and
// the plainest bodies.
package input;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static java.util.List<Object> listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static int eventType(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : event.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static boolean typeEquals(int a, int b) {
        return a == b;
    }
}
