// Stand-in for Jetpack Compose: CompletableDeferred-like (complete) (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package tasks;

public class CompletableTask extends Task {
    public boolean complete(Object value) {
        return true;
    }
}
