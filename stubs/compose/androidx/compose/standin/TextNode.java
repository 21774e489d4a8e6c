// Part of the Compose stand-in: the view of a Text. A click on it goes to the nearest ancestor with
// a click listener (the Button or clickable row it is the label of), so a view found by its text
// can be clicked.
package androidx.compose.standin;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

public class TextNode extends TextView {
    public TextNode(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    @Override
    public boolean performClick() {
        if (!hasOnClickListeners()) {
            for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
                View v = (View) p;
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        return super.performClick();
    }
}
