// Stand-in for Jetpack Compose Material3's AlertDialog size constants (the app calls them as af.l_2):
// a = min width, b = max width (dp).
package af;

public final class l_2 {
    public static final float a = 280f;
    public static final float b = 560f;

    private l_2() {
    }
}
