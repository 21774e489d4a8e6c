// Part of the Compose stand-in: gives a TextView (a Text or a text field) the look a Compose text
// style asks for.
package androidx.compose.standin;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class Texts {
    private Texts() {
    }

    /** Font size in sp of a TextUnit (Em relative to base), or base when unspecified. */
    public static float sp(long textUnit, float base) {
        long type = S1.l_2.type(textUnit);
        float v = S1.l_2.value(textUnit);
        if (type == S1.l_2.SP && !Float.isNaN(v) && !Float.isInfinite(v)) {
            return v;
        }
        if (type == S1.l_2.EM) {
            return v * base;
        }
        return base;
    }

    /** Applies colour, size, weight and alignment; the given values win over style's. */
    public static void style(TextView tv, ai.q_2 composer, long color, long fontSize, ch.k_2 fontWeight, int textAlign, cc.ah_2 style) {
        cc.ah_2 s = Locals.textStyle(composer).merge(style);
        long c = color != bb.t_2.Unspecified ? color : s.color != bb.t_2.Unspecified ? s.color : Locals.contentColor(composer);
        int argb = bb.ah_2.toArgb(c);
        if (tv.getCurrentTextColor() != argb) {
            tv.setTextColor(argb);
        }
        float sp = sp(fontSize != 0L ? fontSize : s.fontSize, 16f);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, tv.getResources().getDisplayMetrics());
        if (Math.abs(tv.getTextSize() - px) > 0.01f) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        ch.k_2 w = fontWeight != null ? fontWeight : s.fontWeight;
        // Only two looks: a weight of 600 or more is bold and anything lighter is normal, where
        // Compose draws each font weight it is given.
        int style0 = w != null && w.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL;
        Typeface tf = tv.getTypeface();
        if ((tf == null ? Typeface.NORMAL : tf.getStyle()) != style0) {
            tv.setTypeface(Typeface.create(Typeface.DEFAULT, style0));
        }
        int align = textAlign != 0 ? textAlign : s.textAlign;
        int gravity;
        // Right (2) and End (6) map to END and every other value to START, so Left and Right
        // follow layout direction here, unlike Compose, and Justify is not applied.
        switch (align) {
            case 2:
            case 6:
                gravity = Gravity.END;
                break;
            case 3:
                gravity = Gravity.CENTER_HORIZONTAL;
                break;
            default:
                gravity = Gravity.START;
                break;
        }
        gravity |= Gravity.CENTER_VERTICAL;
        if (tv.getGravity() != gravity) {
            tv.setGravity(gravity);
        }
    }

    /** Applies overflow (1 Clip, 2 Ellipsis, 3 Visible), softWrap, maxLines and minLines. */
    public static void lines(TextView tv, int overflow, boolean softWrap, int maxLines, int minLines) {
        int max = !softWrap ? 1 : maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        if (tv.getMaxLines() != max) {
            tv.setMaxLines(max);
        }
        if (!softWrap) {
            tv.setHorizontallyScrolling(true);
        }
        int min = Math.max(1, minLines);
        if (tv.getMinLines() != min) {
            tv.setMinLines(min);
        }
        TextUtils.TruncateAt at = overflow == 2 ? TextUtils.TruncateAt.END : null;
        if (tv.getEllipsize() != at) {
            tv.setEllipsize(at);
        }
    }
}
