// Part of the Compose stand-in: the layout parameters a node's modifiers give its view (size, fill,
// weight, margins from outer padding, alignment in a Box/Row/Column, min/max sizes).
package androidx.compose.standin;

import android.view.ViewGroup;

public class NodeParams extends ViewGroup.MarginLayoutParams {
    public float weight;
    public boolean fill = true;
    /** Alignment given by the align modifier (au.b_2), or null for the parent's own. */
    public Object align;
    public int minWidth;
    public int minHeight;
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;

    public NodeParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    public NodeParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof NodeParams) {
            NodeParams p = (NodeParams) source;
            weight = p.weight;
            fill = p.fill;
            align = p.align;
            minWidth = p.minWidth;
            minHeight = p.minHeight;
            maxWidth = p.maxWidth;
            maxHeight = p.maxHeight;
        }
    }
}
