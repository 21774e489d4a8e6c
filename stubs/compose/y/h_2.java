// Stand-in for Jetpack Compose's BasicTextFieldKt (the app calls it as y.h_2): a = BasicTextField
// with a String value. Its decoration box is laid out in a Box of the modifier; the inner text field
// it receives (a Function2 of composer and changed) emits the EditText.
package y;

import androidx.compose.standin.Emit;
import androidx.compose.standin.Layouts;
import androidx.compose.standin.Modifiers;
import androidx.compose.standin.TextFieldNode;
import androidx.compose.standin.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 {
    private static final int KEY = 0xbf1d;
    private static final int KEY_BOX = 0xbf1e;
    private static final int KEY_EDIT = 0xbf1f;

    private h_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox); bit i of mask set = parameter i takes its
     * default.
     */
    public static void a(final String value, final Function1 onValueChange, au.o_2 modifier, boolean enabled,
            boolean readOnly, cc.ah_2 textStyle, ar_2 keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Function3 decorationBox, ai.q_2 composer, int changed, int changed1, int mask) {
        final au.o_2 mod = Emit.isDefault(mask, 2) || modifier == null ? au.l_2.b : modifier;
        final boolean isEnabled = Emit.isDefault(mask, 3) || enabled;
        final boolean isReadOnly = !Emit.isDefault(mask, 4) && readOnly;
        final cc.ah_2 style = Emit.isDefault(mask, 5) ? null : textStyle;
        final int keyboardType = Emit.isDefault(mask, 6) || keyboardOptions == null ? 0 : keyboardOptions.keyboardType;
        final boolean single = !Emit.isDefault(mask, 8) && singleLine;
        final int max = Emit.isDefault(mask, 9) ? (single ? 1 : Integer.MAX_VALUE) : maxLines;
        final int min = Emit.isDefault(mask, 10) ? 1 : minLines;
        final boolean password = !Emit.isDefault(mask, 11) && visualTransformation != null;

        composer.startGroup(KEY);
        Layouts.box(composer, KEY_BOX, au.b_2.q, false, mod);
        Function2 inner = new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                ai.q_2 fc = (ai.q_2) c;
                TextFieldNode edit = Emit.node(fc, KEY_EDIT, TextFieldNode.class, TextFieldNode::new);
                edit.setOnValueChange(onValueChange);
                edit.configure(password ? (keyboardType == 3 || keyboardType == 8 ? 8 : 7) : keyboardType, single, max, min);
                edit.setValue(value);
                edit.setEnabled(isEnabled);
                edit.setFocusable(!isReadOnly);
                edit.setFocusableInTouchMode(!isReadOnly);
                Texts.style(edit, fc, style != null ? style.color : bb.t_2.Unspecified, style != null ? style.fontSize : 0L,
                        style != null ? style.fontWeight : null, style != null ? style.textAlign : 0, style);
                Modifiers.apply(edit, androidx.compose.foundation.layout.c_2.a);
                fc.endNode();
                return Unit.INSTANCE;
            }
        };
        if (decorationBox != null && !Emit.isDefault(mask, 15)) {
            decorationBox.invoke(inner, composer, 0);
        } else {
            inner.invoke(composer, 0);
        }
        composer.endNode();
        composer.endGroup();
    }
}
