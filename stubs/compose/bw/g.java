// Stand-in for Jetpack Compose: a content-capture helper (a = setImportantForContentCapture) (the
// app calls it as bw.g); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package bw;

public final class g {
    private g() {
    }

    public static void a(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
