// Stand-in for Jetpack Compose Material3's ButtonKt, AlertDialogKt, DividerKt and IconButtonKt, which
// R8 merged into one class the app calls af.au_2: a = AlertDialog, b = Button, c = HorizontalDivider,
// d = IconButton, e = TextButton. Buttons are clickable views that honour enabled (and a click on
// their label reaches them); the dialog is an Android Dialog composed in its own window.
package af;

import android.view.View;

import androidx.compose.standin.DialogHost;
import androidx.compose.standin.Emit;
import androidx.compose.standin.LayoutNode;
import androidx.compose.standin.Layouts;
import androidx.compose.standin.Locals;
import androidx.compose.standin.Modifiers;
import androidx.compose.standin.Mods;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class au_2 {
    private static final int KEY_BUTTON = 0xb077;
    private static final int KEY_ICON_BUTTON = 0x1cb7;
    private static final int KEY_DIVIDER = 0xd1f;
    private static final int KEY_DIALOG = 0xd1a1;
    private static final int KEY_DIALOG_BODY = 0xd1a2;
    private static final int KEY_DIALOG_BUTTONS = 0xd1a3;
    private static final int KEY_SLOT = 0x5107;

    private au_2() {
    }

    // ------------------------------------------------------------------ buttons

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); bit i of mask set = parameter i takes its default.
     */
    public static void b(Function0 onClick, au.o_2 modifier, boolean enabled, x.d_2 shape, n_2 colors, Object elevation,
            Object border, Object contentPadding, Function3 content, ai.q_2 composer, int changed, int mask) {
        v_2 scheme = x_2.scheme(composer);
        // Elevation and border are ignored in this stub, unlike Material3, whose Button draws its
        // shadow elevation and border.
        button(onClick, Emit.isDefault(mask, 1) ? null : modifier, Emit.isDefault(mask, 2) || enabled,
                Emit.isDefault(mask, 3) || shape == null ? x.e_2.a(999f) : shape,
                Emit.isDefault(mask, 4) || colors == null ? o_2.buttonColors(scheme) : colors,
                Emit.isDefault(mask, 7) || !(contentPadding instanceof s.ai_2) ? o_2.a : (s.ai_2) contentPadding,
                content, composer);
    }

    /** TextButton(...), with the parameters of Button. */
    public static void e(Function0 onClick, au.o_2 modifier, boolean enabled, x.d_2 shape, n_2 colors, Object elevation,
            Object border, Object contentPadding, Function3 content, ai.q_2 composer, int changed, int mask) {
        v_2 scheme = x_2.scheme(composer);
        button(onClick, Emit.isDefault(mask, 1) ? null : modifier, Emit.isDefault(mask, 2) || enabled,
                Emit.isDefault(mask, 3) || shape == null ? x.e_2.a(999f) : shape,
                Emit.isDefault(mask, 4) || colors == null ? o_2.a(scheme) : colors,
                Emit.isDefault(mask, 7) || !(contentPadding instanceof s.ai_2) ? o_2.TextButtonContentPadding : (s.ai_2) contentPadding,
                content, composer);
    }

    private static void button(Function0 onClick, au.o_2 modifier, boolean enabled, x.d_2 shape, n_2 colors,
            s.ai_2 padding, final Function3 content, final ai.q_2 composer) {
        LayoutNode node = Emit.node(composer, KEY_BUTTON, LayoutNode.class, LayoutNode::new);
        node.setPolicy(new s.an_2(s.j_2.d, au.b_2.x));
        Modifiers.Style st = Modifiers.style(node);
        st.color = colors.container(enabled);
        st.corner = shape.corner;
        st.padLeft = Emit.px(composer, padding.start);
        st.padTop = Emit.px(composer, padding.top);
        st.padRight = Emit.px(composer, padding.end);
        st.padBottom = Emit.px(composer, padding.bottom);
        st.onClick = onClick;
        st.clickEnabled = enabled;
        node.setEnabled(enabled);
        au.o_2 m = modifier == null ? au.l_2.b : modifier;
        Modifiers.apply(node, m.e(new Mods.Size(o_2.c, o_2.d, Float.NaN, Float.NaN)));
        composer.provide(new ai.bp[] {
            new ai.bp(Locals.ContentColor, Long.valueOf(colors.content(enabled))),
            new ai.bp(Locals.TextStyle, Locals.textStyle(composer).merge(cc.ah_2.of(bb.t_2.Unspecified, 14f, ch.k_2.Medium)))
        }, () -> {
            if (content != null) {
                content.invoke(s.ao_2.a, composer, 6);
            }
        });
        composer.endNode();
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit i of mask set =
     * parameter i takes its default.
     */
    public static void d(Function0 onClick, au.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            final Function2 content, final ai.q_2 composer, int changed, int mask) {
        if (Emit.isDefault(mask, 1) || modifier == null) {
            modifier = au.l_2.b;
        }
        if (Emit.isDefault(mask, 2)) {
            enabled = true;
        }
        LayoutNode node = Emit.node(composer, KEY_ICON_BUTTON, LayoutNode.class, LayoutNode::new);
        node.setPolicy(androidx.compose.standin.BoxPolicy.of(au.b_2.Center, false));
        Modifiers.Style st = Modifiers.style(node);
        st.corner = 20f;
        st.onClick = onClick;
        st.clickEnabled = enabled;
        node.setEnabled(enabled);
        Modifiers.apply(node, modifier.e(Mods.Size.exact(40f, 40f)));
        long current = Locals.contentColor(composer);
        long color = enabled ? current : bb.t_2.b(0.38f, current);
        composer.provide(Locals.ContentColor, Long.valueOf(color), () -> {
            if (content != null) {
                content.invoke(composer, 0);
            }
        });
        composer.endNode();
    }

    // ------------------------------------------------------------------ divider

    /** HorizontalDivider(modifier, thickness, color); 0 or a set mask bit means the default. */
    public static void c(au.o_2 modifier, float thickness, long color, ai.q_2 composer, int changed, int mask) {
        if (Emit.isDefault(mask, 0) || modifier == null) {
            modifier = au.l_2.b;
        }
        if (Emit.isDefault(mask, 1) || thickness <= 0) {
            thickness = 1f;
        }
        // In this stub, a colour of 0L is treated as the default outline colour. In Compose, 0L
        // packs Color.Transparent, which would draw an invisible divider.
        if (Emit.isDefault(mask, 2) || color == 0L || color == bb.t_2.Unspecified) {
            color = x_2.scheme(composer).outlineVariant;
        }
        View line = Emit.node(composer, KEY_DIVIDER, androidx.compose.standin.EmptyView.class, androidx.compose.standin.EmptyView::new);
        Modifiers.style(line).color = color;
        Modifiers.apply(line, modifier.e(androidx.compose.foundation.layout.c_2.a).e(Mods.Size.exact(Float.NaN, thickness)));
        composer.endNode();
    }

    // ------------------------------------------------------------------ dialog

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties); bit i of mask set = parameter i takes its default.
     */
    public static void a(Function0 onDismissRequest, final Function2 confirmButton, au.o_2 modifier,
            final Function2 dismissButton, final Function2 icon, final Function2 title, final Function2 text, Object shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, final ai.q_2 composer, int changed, int changed1, int mask) {
        final v_2 scheme = x_2.scheme(composer);
        final au.o_2 mod = Emit.isDefault(mask, 2) || modifier == null ? au.l_2.b : modifier;
        final float corner = Emit.isDefault(mask, 7) || !(shape instanceof x.d_2) ? 28f : ((x.d_2) shape).corner;
        final long container = Emit.isDefault(mask, 8) || containerColor == 0L ? scheme.surfaceContainerHigh : containerColor;
        final long iconColor = Emit.isDefault(mask, 9) || iconContentColor == 0L ? scheme.secondary : iconContentColor;
        final long titleColor = Emit.isDefault(mask, 10) || titleContentColor == 0L ? scheme.onSurface : titleContentColor;
        final long textColor = Emit.isDefault(mask, 11) || textContentColor == 0L ? scheme.onSurfaceVariant : textContentColor;
        final Function2 dismiss = Emit.isDefault(mask, 3) ? null : dismissButton;
        final Function2 iconSlot = Emit.isDefault(mask, 4) ? null : icon;
        final Function2 titleSlot = Emit.isDefault(mask, 5) ? null : title;
        final Function2 textSlot = Emit.isDefault(mask, 6) ? null : text;

        composer.startGroup(KEY_DIALOG);
        DialogHost host = (DialogHost) composer.remember(null, () -> new DialogHost(composer));
        host.update(composer, onDismissRequest, (c, ch) -> {
            ai.q_2 dc = (ai.q_2) c;
            LayoutNode body = Layouts.column(dc, KEY_DIALOG_BODY, new s.g(0f), au.b_2.z,
                    androidx.compose.foundation.layout.c_2.h(mod, l_2.a, Float.NaN, l_2.b, Float.NaN)
                            .e(new Mods.Background(container, new x.d_2(corner)))
                            .e(new Mods.Padding(24f, 24f, 24f, 24f)));
            slot(dc, 1, iconSlot, iconColor, null, 16f);
            slot(dc, 2, titleSlot, titleColor, cc.ah_2.of(bb.t_2.Unspecified, 24f, null), 16f);
            slot(dc, 3, textSlot, textColor, cc.ah_2.of(bb.t_2.Unspecified, 14f, null), 24f);
            LayoutNode buttons = Layouts.row(dc, KEY_DIALOG_BUTTONS, new s.g(s.b_2.END, 8f), au.b_2.x,
                    androidx.compose.foundation.layout.c_2.a);
            dc.provide(Locals.ContentColor, Long.valueOf(scheme.primary), () -> {
                dc.startGroup(4);
                if (dismiss != null) {
                    dismiss.invoke(dc, 0);
                }
                dc.endGroup();
                dc.startGroup(5);
                if (confirmButton != null) {
                    confirmButton.invoke(dc, 0);
                }
                dc.endGroup();
            });
            dc.endNode();
            dc.endNode();
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup();
    }

    private static void slot(final ai.q_2 c, int key, final Function2 content, long color, cc.ah_2 style, float gapBelow) {
        c.startGroup(key);
        if (content != null) {
            Layouts.box(c, KEY_SLOT, au.b_2.n, false, new Mods.Padding(0f, 0f, 0f, gapBelow));
            ai.bp[] values = style != null
                    ? new ai.bp[] {new ai.bp(Locals.ContentColor, Long.valueOf(color)),
                        new ai.bp(Locals.TextStyle, Locals.textStyle(c).merge(style))}
                    : new ai.bp[] {new ai.bp(Locals.ContentColor, Long.valueOf(color))};
            c.provide(values, () -> content.invoke(c, 0));
            c.endNode();
        }
        c.endGroup();
    }
}
