// Stand-in for Jetpack Compose: BroadcastFrameClock's failure side (a readable name the app uses);
// only merged library internals reach it, so its member has its signature and the plainest body.
package coroutines;

public class CompletionHolder {
    public void fail(Throwable cause) {
        throw new UnsupportedOperationException();
    }
}
