// Part of the Compose stand-in: a node factory that needs the composition's Context (Compose's
// ComposeUiNode.Constructor needs none; an Android view does).
package androidx.compose.standin;

import android.content.Context;

public abstract class NodeFactory implements bs.n_2 {
    public abstract Object create(Context context);

    @Override
    public Object invoke() {
        throw new IllegalStateException("A node is created by the composer, which gives it a Context");
    }
}
