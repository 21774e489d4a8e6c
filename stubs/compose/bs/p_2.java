// Stand-in for Jetpack Compose: GlobalPositionAwareModifierNode (z = onGloballyPositioned) (the app
// calls it as bs.p_2); only merged library internals reach it, so its members have their signatures
// and the plainest bodies.
package bs;

public interface p_2 {
    void z(ay_2 coordinates);
}
