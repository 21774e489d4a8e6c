// Stand-in for Jetpack Compose: DeadKeyCombiner (pending) (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package textinput;

public class DeadKeyState {
    public Integer pending;
}
