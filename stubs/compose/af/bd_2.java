// Stand-in for Jetpack Compose Material3's SurfaceKt (the app calls it as af.bd_2): a = Surface(
// modifier, shape, color, elevation, content), a Box with a background that provides its content
// colour. The R8-shortened call has seven defaultable parameters before content (mask bits 0-6).
package af;

import androidx.compose.standin.Emit;
import androidx.compose.standin.LayoutNode;
import androidx.compose.standin.Layouts;
import androidx.compose.standin.Locals;
import androidx.compose.standin.Modifiers;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class bd_2 {
    private static final int KEY = 0x5f1c;

    private bd_2() {
    }

    public static void a(au.o_2 modifier, Object shape, long color, float elevation, final Function2 content,
            final ai.q_2 composer, int changed, int mask) {
        v_2 scheme = x_2.scheme(composer);
        if (Emit.isDefault(mask, 0) || modifier == null) {
            modifier = au.l_2.b;
        }
        float corner = Emit.isDefault(mask, 1) || !(shape instanceof x.d_2) ? 0f : ((x.d_2) shape).corner;
        if (Emit.isDefault(mask, 2)) {
            color = scheme.surface;
        }
        LayoutNode node = Layouts.box(composer, KEY, au.b_2.n, true, modifier);
        Modifiers.Style st = Modifiers.style(node);
        st.color = color;
        st.corner = corner;
        Modifiers.restyle(node);
        long contentColor = x_2.contentColorFor(scheme, color, Locals.contentColor(composer));
        composer.provide(Locals.ContentColor, Long.valueOf(contentColor), () -> content.invoke(composer, 0));
        composer.endNode();
    }
}
