// Part of the Compose stand-in: turns a modifier chain into what an Android view can show: its
// layout params (size, fill, weight, alignment, margins), its padding, its background and border,
// its click listener and alpha. Paddings outside the first drawing or clicking element become
// margins, those inside it the view's padding, so padding before or after a background looks as in
// Compose.
package androidx.compose.standin;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class Modifiers {
    private Modifiers() {
    }

    /** What a node's own composable gives its view besides the modifier (a Button's colours...). */
    public static final class Style {
        public au.o_2 modifier = au.l_2.b;
        public int padLeft, padTop, padRight, padBottom;
        /** Container colour (Compose colour long) or null. */
        public Long color;
        public float corner;
        public float borderWidth;
        public long borderColor;
        public Function0 onClick;
        public boolean clickEnabled = true;
        boolean ownsBackground;
        boolean ownsClick;
    }

    private static final Map<View, Style> styles = new WeakHashMap<>();

    public static Style style(View v) {
        Style s = styles.get(v);
        if (s == null) {
            s = new Style();
            styles.put(v, s);
        }
        return s;
    }

    /** Applies modifier to v (keeping it for later restyles). */
    public static void apply(View v, au.o_2 modifier) {
        Style st = style(v);
        st.modifier = modifier == null ? au.l_2.b : modifier;
        restyle(v);
    }

    /** Applies v's modifier and its own style again (after the style changed). */
    public static void restyle(View v) {
        Style st = style(v);
        float density = v.getResources().getDisplayMetrics().density;
        ArrayList<Object> els = new ArrayList<>();
        st.modifier.elements(els);

        int d = els.size();
        for (int i = 0; i < els.size(); i++) {
            Object e = els.get(i);
            if (e instanceof Mods.Background || e instanceof BorderModifierNodeElement || e instanceof Mods.Clickable) {
                d = i;
                break;
            }
        }
        float[] margin = new float[4];
        float[] padding = new float[4];
        for (int i = 0; i < els.size(); i++) {
            Object e = els.get(i);
            if (e instanceof Mods.Padding) {
                Mods.Padding p = (Mods.Padding) e;
                float[] into = i < d ? margin : padding;
                into[0] += p.start;
                into[1] += p.top;
                into[2] += p.end;
                into[3] += p.bottom;
            }
        }

        NodeParams lp = new NodeParams(v.getLayoutParams() == null ? new NodeParams() : v.getLayoutParams());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.weight = 0;
        lp.fill = true;
        lp.align = null;
        lp.minWidth = 0;
        lp.minHeight = 0;
        lp.maxWidth = Integer.MAX_VALUE;
        lp.maxHeight = Integer.MAX_VALUE;
        boolean widthSet = false;
        boolean heightSet = false;
        Long bgColor = null;
        Object bgShape = null;
        BorderModifierNodeElement border = null;
        Function0 click = null;
        boolean clickEnabled = true;
        float alpha = 1f;
        for (int i = 0; i < els.size(); i++) {
            Object e = els.get(i);
            if (e instanceof FillElement) {
                FillElement f = (FillElement) e;
                if (f.fillsWidth() && !widthSet) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    widthSet = true;
                }
                if (f.fillsHeight() && !heightSet) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    heightSet = true;
                }
            } else if (e instanceof Mods.Size) {
                Mods.Size s = (Mods.Size) e;
                boolean exactW = !Float.isNaN(s.minWidth) && s.minWidth == s.maxWidth;
                boolean exactH = !Float.isNaN(s.minHeight) && s.minHeight == s.maxHeight;
                if (exactW && !widthSet) {
                    lp.width = Math.max(0, Math.round(s.minWidth * density + between(els, i, d, 0, 2, density)));
                    widthSet = true;
                } else if (!exactW) {
                    if (!Float.isNaN(s.minWidth)) {
                        lp.minWidth = Math.max(lp.minWidth, Math.round(s.minWidth * density));
                    }
                    if (!Float.isNaN(s.maxWidth) && !Float.isInfinite(s.maxWidth)) {
                        lp.maxWidth = Math.min(lp.maxWidth, Math.round(s.maxWidth * density));
                    }
                }
                if (exactH && !heightSet) {
                    lp.height = Math.max(0, Math.round(s.minHeight * density + between(els, i, d, 1, 3, density)));
                    heightSet = true;
                } else if (!exactH) {
                    if (!Float.isNaN(s.minHeight)) {
                        lp.minHeight = Math.max(lp.minHeight, Math.round(s.minHeight * density));
                    }
                    if (!Float.isNaN(s.maxHeight) && !Float.isInfinite(s.maxHeight)) {
                        lp.maxHeight = Math.min(lp.maxHeight, Math.round(s.maxHeight * density));
                    }
                }
            } else if (e instanceof LayoutWeightElement) {
                lp.weight = ((LayoutWeightElement) e).weight;
                lp.fill = ((LayoutWeightElement) e).fill;
            } else if (e instanceof Mods.Align) {
                lp.align = ((Mods.Align) e).alignment;
            } else if (e instanceof Mods.Background) {
                // Only the last background in the chain is kept, so its colour and shape replace
                // any earlier ones, unlike Compose, which draws every background modifier in
                // order, each one inside the padding that comes before it.
                bgColor = ((Mods.Background) e).color;
                bgShape = ((Mods.Background) e).shape;
            } else if (e instanceof BorderModifierNodeElement) {
                // Only the last border in the chain is kept, unlike Compose, which draws each
                // border modifier.
                border = (BorderModifierNodeElement) e;
            } else if (e instanceof Mods.Clickable) {
                click = ((Mods.Clickable) e).onClick;
                clickEnabled = ((Mods.Clickable) e).enabled;
            } else if (e instanceof Mods.Alpha) {
                alpha *= ((Mods.Alpha) e).alpha;
            }
        }
        lp.leftMargin = Math.round(margin[0] * density);
        lp.topMargin = Math.round(margin[1] * density);
        lp.rightMargin = Math.round(margin[2] * density);
        lp.bottomMargin = Math.round(margin[3] * density);
        v.setLayoutParams(lp);
        v.setMinimumWidth(lp.minWidth);
        v.setMinimumHeight(lp.minHeight);
        v.setPadding(st.padLeft + Math.round(padding[0] * density), st.padTop + Math.round(padding[1] * density),
                st.padRight + Math.round(padding[2] * density), st.padBottom + Math.round(padding[3] * density));
        v.setAlpha(alpha);

        // Background: the modifier's, else the node's own container colour; a border goes round it.
        Long color = bgColor != null ? bgColor : st.color;
        float corner = bgShape instanceof x.d_2 ? ((x.d_2) bgShape).corner : st.corner;
        if (border != null && border.shape != null) {
            corner = border.shape.corner;
        }
        float borderWidth = border != null ? border.width : st.borderWidth;
        long borderColor = border != null ? (border.brush != null ? border.brush.a : bb.t_2.b) : st.borderColor;
        if (color != null || borderWidth > 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(color != null ? bb.ah_2.toArgb(color) : 0);
            bg.setCornerRadius(corner * density);
            if (borderWidth > 0) {
                bg.setStroke(Math.max(1, Math.round(borderWidth * density)), bb.ah_2.toArgb(borderColor));
            }
            v.setBackground(bg);
            st.ownsBackground = true;
        } else if (st.ownsBackground) {
            v.setBackground(null);
            st.ownsBackground = false;
        }

        // Click: the modifier's clickable, else the node's own onClick.
        final Function0 onClick = click != null ? click : st.onClick;
        final boolean enabled = click != null ? clickEnabled : st.clickEnabled;
        if (onClick != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (enabled && view.isEnabled()) {
                        onClick.invoke();
                    }
                }
            });
            v.setClickable(enabled);
            st.ownsClick = true;
        } else if (st.ownsClick) {
            v.setOnClickListener(null);
            v.setClickable(false);
            st.ownsClick = false;
        }
    }

    /** The paddings between element i and the view's box d, along one axis (px; negative inside). */
    private static float between(ArrayList<Object> els, int i, int d, int a, int b, float density) {
        float sum = 0;
        if (i < d) {
            for (int j = i + 1; j < d; j++) {
                if (els.get(j) instanceof Mods.Padding) {
                    sum -= pad((Mods.Padding) els.get(j), a) + pad((Mods.Padding) els.get(j), b);
                }
            }
        } else {
            for (int j = d + 1; j < i; j++) {
                if (els.get(j) instanceof Mods.Padding) {
                    sum += pad((Mods.Padding) els.get(j), a) + pad((Mods.Padding) els.get(j), b);
                }
            }
        }
        return sum * density;
    }

    private static float pad(Mods.Padding p, int side) {
        switch (side) {
            case 0:
                return p.start;
            case 1:
                return p.top;
            case 2:
                return p.end;
            default:
                return p.bottom;
        }
    }

    /** True when the chain holds a verticalScroll element. */
    public static boolean scrolls(au.o_2 modifier) {
        ArrayList<Object> els = new ArrayList<>();
        modifier.elements(els);
        return els.contains(Mods.VerticalScroll.INSTANCE);
    }
}
