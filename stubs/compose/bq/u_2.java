// Stand-in for Jetpack Compose: a holder whose field f is a State (movable/reusable content state)
// (the app calls it as bq.u_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package bq;

public class u_2 {
    public ai.ct_2 f;
}
