// Stand-in for Jetpack Compose: ContentCaptureSessionCompat (the app calls it as bw.d_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package bw;

public final class d_2 {
    public final android.view.contentcapture.ContentCaptureSession session;
    public final android.view.View view;

    public d_2(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
