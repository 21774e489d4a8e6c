// Stand-in for Jetpack Compose Material3's IconKt (the app calls it as af.ah_2): a = Icon(imageVector,
// contentDescription, modifier, tint), a view drawing the vector's paths in the tint (24dp unless the
// modifier sizes it).
package af;

import androidx.compose.standin.Emit;
import androidx.compose.standin.IconView;
import androidx.compose.standin.Locals;
import androidx.compose.standin.Modifiers;

public final class ah_2 {
    private static final int KEY = 0x1c0;

    private ah_2() {
    }

    public static void a(bh.d_2 imageVector, String contentDescription, au.o_2 modifier, long tint, ai.q_2 composer, int changed) {
        long color = tint == 0L || tint == bb.t_2.Unspecified ? Locals.contentColor(composer) : tint;
        IconView view = Emit.node(composer, KEY, IconView.class, IconView::new);
        view.set(imageVector, bb.ah_2.toArgb(color));
        view.setContentDescription(contentDescription);
        Modifiers.apply(view, modifier == null ? au.l_2.b : modifier);
        composer.endNode();
    }
}
