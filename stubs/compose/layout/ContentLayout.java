// Stand-in for activity-compose's DefaultActivityContentLayoutParams (the app calls it as
// layout.ContentLayout.defaultParams).
package layout;

import android.view.ViewGroup;

public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
