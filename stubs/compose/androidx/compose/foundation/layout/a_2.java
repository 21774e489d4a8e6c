// Stand-in for Jetpack Compose's BoxScopeInstance (the app calls it as
// androidx.compose.foundation.layout.a_2; a is the instance, a(modifier, alignment) = align).
package androidx.compose.foundation.layout;

import androidx.compose.standin.Mods;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public au.o_2 a(au.o_2 modifier, au.b_2 alignment) {
        return modifier.e(new Mods.Align(alignment));
    }
}
