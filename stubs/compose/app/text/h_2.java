// Stand-in for Jetpack Compose: LegacyPlatformTextInputServiceAdapter (a_3 = the attached input
// node, k = detach it) (the app calls it as app.text.h_2); only merged library internals reach it,
// so its members have their signatures and the plainest bodies.
package app.text;

public class h_2 {
    public au.n_2 a_3;

    public void k(Object node) {
        if (a_3 == node) {
            a_3 = null;
        }
    }
}
