// Stand-in for Jetpack Compose: a content-capture helper (a = getContentCaptureSession) (the app
// calls it as bw.f_2); only merged library internals reach it, so its members have their signatures
// and the plainest bodies.
package bw;

public final class f_2 {
    private f_2() {
    }

    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
