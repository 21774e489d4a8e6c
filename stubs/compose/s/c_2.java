// Stand-in for Jetpack Compose's SpacerKt (the app calls it as s.c_2): b(composer, modifier) =
// Spacer(modifier), an empty view of the modifier's size.
package s;

import android.view.View;

import androidx.compose.standin.Emit;
import androidx.compose.standin.Modifiers;

public final class c_2 {
    private static final int KEY = 0x5ace;

    private c_2() {
    }

    public static void b(ai.q_2 composer, au.o_2 modifier) {
        View v = Emit.node(composer, KEY, androidx.compose.standin.EmptyView.class, androidx.compose.standin.EmptyView::new);
        Modifiers.apply(v, modifier == null ? au.l_2.b : modifier);
        composer.endNode();
    }
}
