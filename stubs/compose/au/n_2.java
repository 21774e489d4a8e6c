// Stand-in for Jetpack Compose's Modifier.Node (the app calls it as au.n_2; only merged library
// internals use it, so nothing calls bx/bz here).
package au;

public abstract class n_2 {
    /** node: the node itself or the delegate that owns it. */
    public n_2 n = this;
    /** isAttached. */
    public boolean z;
    /** kindSet. */
    public int p;
    /** aggregateChildKindSet. */
    public int q_3;
    /** child. */
    public n_2 s_3;

    public n_2() {
    }

    /** onAttach(). */
    public void bx() {
    }

    /** onDetach(). */
    public void bz() {
    }
}
