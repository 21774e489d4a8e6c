// Stand-in for Jetpack Compose: FocusStateImpl (the app calls it as az.r_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package az;

public enum r_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
