// Part of the Compose stand-in: puts the views emitted inside a node in place as its children.
package androidx.compose.standin;

import android.view.View;
import android.view.ViewGroup;

import java.util.IdentityHashMap;
import java.util.List;

public final class Nodes {
    private Nodes() {
    }

    /** Where the children of node go, or null when node takes none (a text, an Android view). */
    public static ViewGroup childContainer(Object node) {
        if (node instanceof ChildContainer) {
            return ((ChildContainer) node).childContainer();
        }
        if (node instanceof LayoutNode) {
            return (ViewGroup) node;
        }
        return null;
    }

    /** Makes parent's children exactly want, in order, moving as few views as it can. */
    public static void syncChildren(ViewGroup parent, List<View> want) {
        if (parent == null) {
            return;
        }
        IdentityHashMap<View, Boolean> wanted = new IdentityHashMap<>();
        for (View v : want) {
            wanted.put(v, Boolean.TRUE);
        }
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (!wanted.containsKey(parent.getChildAt(i))) {
                parent.removeViewAt(i);
            }
        }
        for (int i = 0; i < want.size(); i++) {
            View w = want.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == w) {
                continue;
            }
            if (w.getParent() instanceof ViewGroup) {
                ((ViewGroup) w.getParent()).removeView(w);
            }
            ViewGroup.LayoutParams lp = w.getLayoutParams();
            if (lp == null) {
                lp = new NodeParams();
            }
            parent.addView(w, Math.min(i, parent.getChildCount()), lp);
        }
    }
}
