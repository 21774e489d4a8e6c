// Stand-in for Jetpack Compose Material3's TextKt (the app calls it as af.bh_2): b = Text, a TextView
// node; a = ProvideTextStyle.
package af;

import androidx.compose.standin.Emit;
import androidx.compose.standin.Locals;
import androidx.compose.standin.Modifiers;
import androidx.compose.standin.TextNode;
import androidx.compose.standin.Texts;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class bh_2 {
    private static final int KEY = 0x7e47;

    private bh_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style); bit i of mask set = parameter i takes its default.
     */
    public static void b(String text, au.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, ai.q_2 composer,
            int changed, int changed1, int mask) {
        if (Emit.isDefault(mask, 1) || modifier == null) {
            modifier = au.l_2.b;
        }
        if (Emit.isDefault(mask, 2)) {
            color = bb.t_2.Unspecified;
        }
        if (Emit.isDefault(mask, 3)) {
            fontSize = 0L;
        }
        if (Emit.isDefault(mask, 5)) {
            fontWeight = null;
        }
        if (Emit.isDefault(mask, 9)) {
            textAlign = null;
        }
        if (Emit.isDefault(mask, 11)) {
            overflow = 1;
        }
        if (Emit.isDefault(mask, 12)) {
            softWrap = true;
        }
        if (Emit.isDefault(mask, 13)) {
            maxLines = Integer.MAX_VALUE;
        }
        if (Emit.isDefault(mask, 14)) {
            minLines = 1;
        }
        if (Emit.isDefault(mask, 16)) {
            style = null;
        }
        TextNode tv = Emit.node(composer, KEY, TextNode.class, TextNode::new);
        String value = text == null ? "" : text;
        if (!value.contentEquals(tv.getText())) {
            tv.setText(value);
        }
        // Unlike Material3's Text, which applies them, this stub passes on no fontStyle,
        // fontFamily, letterSpacing, textDecoration, lineHeight or onTextLayout, so those
        // arguments have no effect here.
        Texts.style(tv, composer, color, fontSize, (ch.k_2) fontWeight,
                textAlign instanceof cn.g ? ((cn.g) textAlign).a : 0, (cc.ah_2) style);
        Texts.lines(tv, overflow, softWrap, maxLines, minLines);
        Modifiers.apply(tv, modifier);
        composer.endNode();
    }

    /** Text(text) with every other parameter at its default. */
    public static void text(String text, ai.q_2 composer) {
        b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** ProvideTextStyle(value, content). */
    public static void a(Object textStyle, final Function2 content, final ai.q_2 composer, int changed) {
        cc.ah_2 merged = Locals.textStyle(composer).merge((cc.ah_2) textStyle);
        composer.provide(Locals.TextStyle, merged, () -> content.invoke(composer, 0));
    }
}
