// Stand-in for Jetpack Compose: Operation (c = the deactivate-group operation) (the app calls it as
// aj.i_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package aj;

public class i_2 {
    public static final i_2 c = new i_2();
}
