// Part of the Compose stand-in: the node of a BoxWithConstraints. Its content is composed with the
// constraints it was last measured with (before its first measure: the composition's root size, or
// the display's); when a measure brings other constraints, it asks for one more pass.
package androidx.compose.standin;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ConstraintsNode extends LayoutNode {
    public static final long NONE = Long.MIN_VALUE;

    private long measured = NONE;
    private long composedWith = NONE;

    public ConstraintsNode(Context context) {
        super(context);
    }

    /** The constraints (co.a_2 packing) the content is composed with now. */
    public long constraintsFor(View root) {
        long c = measured;
        if (c == NONE) {
            if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
                c = co.a_2.of(root.getWidth(), root.getHeight());
            } else {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                c = co.a_2.of(dm.widthPixels, dm.heightPixels);
            }
        }
        composedWith = c;
        return c;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? co.a_2.INFINITY
                : Math.max(0, MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight());
        int h = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? co.a_2.INFINITY
                : Math.max(0, MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom());
        measured = co.a_2.of(w, h);
        if (composedWith != NONE && composedWith != measured) {
            composedWith = measured;
            Recomposer.invalidate();
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
