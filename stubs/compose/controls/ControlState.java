// Stand-in for Jetpack Compose: KeyboardActionScope-like state (isSet) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package controls;

public class ControlState {
    public boolean isSet() {
        return false;
    }
}
