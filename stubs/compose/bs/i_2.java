// Stand-in for Jetpack Compose's ComposeUiNode.Companion (the app calls it as bs.i_2):
// b = Constructor (a layout node, here an Android ViewGroup), c = SetModifier,
// d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash.
package bs;

import android.content.Context;
import android.view.View;

import androidx.compose.standin.LayoutNode;
import androidx.compose.standin.Modifiers;
import androidx.compose.standin.NodeFactory;

import kotlin.Unit;

public final class i_2 {
    public static final i_2 INSTANCE = new i_2();

    public static final n_2 b = new NodeFactory() {
        @Override
        public Object create(Context context) {
            return new LayoutNode(context);
        }
    };

    public static final h_2 c = (node, modifier) -> {
        if (node instanceof View) {
            Modifiers.apply((View) node, (au.o_2) modifier);
        }
        return Unit.INSTANCE;
    };

    public static final h_2 d = (node, locals) -> Unit.INSTANCE;

    public static final h_2 e = (node, policy) -> {
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).setPolicy(policy);
        }
        return Unit.INSTANCE;
    };

    public static final h_2 f = (node, hash) -> Unit.INSTANCE;

    private i_2() {
    }
}
