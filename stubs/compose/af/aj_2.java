// Stand-in for Jetpack Compose Material3's MaterialThemeKt (the app calls it as af.aj_2):
// a = MaterialTheme(colorScheme, shapes, typography, content); it provides the colour scheme (the
// light one when given none), the content colour and the body text style.
package af;

import androidx.compose.standin.Locals;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class aj_2 {
    private aj_2() {
    }

    public static void a(Object colorScheme, Object shapes, Object typography, final Function2 content,
            final ai.q_2 composer, int changed) {
        v_2 scheme = colorScheme instanceof v_2 ? (v_2) colorScheme : v_2.LIGHT;
        composer.provide(new ai.bp[] {
            new ai.bp(x_2.a, scheme),
            new ai.bp(Locals.ContentColor, Long.valueOf(scheme.onSurface)),
            new ai.bp(Locals.TextStyle, cc.ah_2.Default)
        }, () -> content.invoke(composer, 0));
    }
}
