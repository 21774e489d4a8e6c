// Part of the Compose stand-in: the view of a Spacer or a divider line. Unlike a plain View it is
// 0 wide or high where its modifier gives it no size (a plain View would take all the room offered).
package androidx.compose.standin;

import android.content.Context;
import android.view.View;

public class EmptyView extends View {
    public EmptyView(Context context) {
        super(context);
    }

    private static int size(int spec, int min) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : min;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(size(widthSpec, getSuggestedMinimumWidth()), size(heightSpec, getSuggestedMinimumHeight()));
    }
}
