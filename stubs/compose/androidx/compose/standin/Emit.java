// Part of the Compose stand-in: how the stand-in's own composables emit a node. The node group is
// keyed by the composable, so a view is only ever reused by the composable that made it.
package androidx.compose.standin;

import android.content.Context;
import android.view.View;

import java.util.function.Function;

public final class Emit {
    private Emit() {
    }

    /**
     * Opens a node group and returns its view: the kept one when it is of type, else a new one from
     * factory. The caller sets the view up and then calls composer.endNode().
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T node(ai.q_2 composer, int key, Class<T> type, final Function<Context, T> factory) {
        composer.startNode(key);
        if (!composer.ao) {
            Object kept = composer.peekNode();
            if (type.isInstance(kept)) {
                return (T) composer.useNode();
            }
        }
        return (T) composer.createNode(new NodeFactory() {
            @Override
            public Object create(Context context) {
                return factory.apply(context);
            }
        });
    }

    public static float density(ai.q_2 composer) {
        return composer.getContext().getResources().getDisplayMetrics().density;
    }

    public static int px(ai.q_2 composer, float dp) {
        return Math.round(dp * density(composer));
    }

    /** Whether bit i of a $default mask is set (parameter i takes its default). */
    public static boolean isDefault(int mask, int i) {
        return (mask & (1 << i)) != 0;
    }
}
