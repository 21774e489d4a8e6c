// Stand-in for Jetpack Compose: TextPreparedSelectionState (value) (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package selection;

public class E2eeStatus {
    public Object value;
}
