// Stand-in for Jetpack Compose: ChangeList (the app calls it as aj.a_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package aj;

public final class a_2 {
    /** The operations stack. */
    public final Operations h = new Operations();

    public static final class Operations {
        public void bq(i_2 operation) {
        }
    }
}
