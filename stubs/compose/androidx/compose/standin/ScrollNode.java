// Part of the Compose stand-in: a vertically scrolling column (LazyColumn, verticalScroll). The
// children emitted in it go to the column inside the scroll view.
package androidx.compose.standin;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class ScrollNode extends ScrollView implements ChildContainer {
    private final LayoutNode column;

    public ScrollNode(Context context) {
        super(context);
        column = new LayoutNode(context);
        column.setPolicy(new s.v_2(s.j_2.c, au.b_2.z));
        addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LayoutNode getColumn() {
        return column;
    }

    public void setArrangement(s.b_2 arrangement, au.b_2 alignment) {
        column.setPolicy(new s.v_2(arrangement != null ? arrangement : s.j_2.c, alignment != null ? alignment : au.b_2.z));
    }

    @Override
    public ViewGroup childContainer() {
        return column;
    }
}
