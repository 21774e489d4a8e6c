// Stand-in for Jetpack Compose's LazyItemScopeImpl (the app calls it as t.c_2): the scope an item
// of a LazyColumn is composed in.
package t;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    /** Modifier.fillParentMaxWidth(): the item fills the list's width. */
    public au.o_2 fillParentMaxWidth(au.o_2 modifier) {
        return modifier.e(androidx.compose.foundation.layout.c_2.a);
    }
}
