// Stand-in for Jetpack Compose's AndroidView_androidKt (the app calls it as
// androidx.compose.ui.viewinterop.a_2): a = AndroidView(factory, modifier, update). The view the
// factory makes (from the composition's Context) is the node, kept while the call stays in the
// composition; update(view) runs on every pass.
package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.compose.standin.Emit;
import androidx.compose.standin.Modifiers;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private static final int KEY = 0xa7d1;

    private a_2() {
    }

    public static void a(final Function1 factory, modifiers.Modifier modifier, Function1 update, runtime.Composer composer, int changed) {
        ai.q_2 c = (ai.q_2) composer;
        View view = Emit.node(c, KEY, View.class, ctx -> (View) factory.invoke(ctx));
        Modifiers.apply(view, modifier instanceof au.o_2 ? (au.o_2) modifier : au.l_2.b);
        if (update != null) {
            update.invoke(view);
        }
        c.endNode();
    }
}
