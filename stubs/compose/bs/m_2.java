// Stand-in for Jetpack Compose: DelegatingNode (ab = first delegate) (the app calls it as bs.m_2);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package bs;

public class m_2 extends au.n_2 {
    public au.n_2 ab;
}
