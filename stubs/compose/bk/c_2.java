// Stand-in for the material-icons cache of Filled.Pause (the app calls the holder bk.c_2; the app's
// code builds the icon once and stores it in d).
package bk;

public final class c_2 {
    public static bh.d_2 d;

    private c_2() {
    }
}
