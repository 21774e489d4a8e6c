// Stand-in for Jetpack Compose's ComposeUiNode (the app calls it as bs.j_2; i is its Companion).
package bs;

public interface j_2 {
    i_2 i = i_2.INSTANCE;
}
