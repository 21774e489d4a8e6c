// Stand-in for the material-icons caches of Filled.Email (b) and Filled.Lock (c) (the app calls the
// holder a.a_2; the app's code builds each icon once and stores it here).
package a;

public final class a_2 {
    public static bh.d_2 b;
    public static bh.d_2 c;

    private a_2() {
    }
}
