// Stand-in for Jetpack Compose: a holder of a value (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package state;

public class ValueHolder {
    public Object value;
}
