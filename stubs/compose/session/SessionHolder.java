// Stand-in for Jetpack Compose: a holder of a pending task (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package session;

public class SessionHolder {
    public tasks.Task pendingTask() {
        return null;
    }
}
