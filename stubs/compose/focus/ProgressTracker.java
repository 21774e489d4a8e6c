// Stand-in for Jetpack Compose: focus search results (DEFAULT, CANCEL) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package focus;

public final class ProgressTracker {
    public static final ProgressTracker DEFAULT = new ProgressTracker();
    public static final ProgressTracker CANCEL = new ProgressTracker();

    private ProgressTracker() {
    }
}
