// Stand-in for Jetpack Compose: SaveableHolder (the holder rememberSaveable keeps) (the app calls
// it as ar.a_2); only merged library internals reach it, so its members have their signatures and
// the plainest bodies.
package ar;

public final class a_2 {
    public j_2 o;
    public String p;
    public m_2 n;
    public Object q;
    public Object[] r;
    public i_2 s;

    /** register. */
    public void b() {
    }
}
