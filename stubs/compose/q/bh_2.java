// Stand-in for Jetpack Compose: a draggable node with its event channel (ag) (the app calls it as
// q.bh_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package q;

public class bh_2 {
    public kotlinx.coroutines.channels.Channel ag;
}
