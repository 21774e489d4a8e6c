// Part of the Compose stand-in: Compose's LayoutNode as an Android ViewGroup. Its measure policy
// (set through ComposeUiNode.SetMeasurePolicy) decides how the children are laid out: a Column
// (s.v_2), a Row (s.an_2) or a Box (BoxPolicy, the default).
package androidx.compose.standin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LayoutNode extends ViewGroup {
    private static final int INF = Integer.MAX_VALUE;

    private Object policy;

    public LayoutNode(Context context) {
        super(context);
        // Android ViewGroups clip children to their bounds by default, and this stub leaves that
        // on. Compose layouts draw children past their bounds unless a clip modifier is set.
        setClipToPadding(false);
    }

    public final Object getPolicy() {
        return policy;
    }

    public final void setPolicy(Object policy) {
        if (policy != this.policy) {
            this.policy = policy;
            requestLayout();
        }
    }

    // ------------------------------------------------------------------ layout params

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof NodeParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new NodeParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new NodeParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new NodeParams(p);
    }

    private static NodeParams params(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof NodeParams ? (NodeParams) lp : new NodeParams(lp);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    // ------------------------------------------------------------------ measuring

    private static int available(int spec, int padding) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return INF;
        }
        return Math.max(0, MeasureSpec.getSize(spec) - padding);
    }

    /** The spec a child gets along one axis, from its size (px, MATCH_PARENT or WRAP_CONTENT). */
    private static int childSpec(int size, int avail, int margins, int min, int max) {
        int room = avail == INF ? INF : Math.max(0, avail - margins);
        if (size >= 0) {
            int s = Math.max(min, Math.min(size, max));
            if (room != INF) {
                s = Math.min(s, room);
            }
            return MeasureSpec.makeMeasureSpec(s, MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT && room != INF) {
            return MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(room, max)), MeasureSpec.EXACTLY);
        }
        int cap = Math.min(room, max);
        if (cap == INF) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
    }

    private static int resolve(int wanted, int spec, int min) {
        wanted = Math.max(wanted, min);
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(wanted, size);
        }
        return wanted;
    }

    private static void ensureMin(View child, NodeParams lp, int wSpec, int hSpec) {
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        if (w < lp.minWidth || h < lp.minHeight) {
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(w, lp.minWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(h, lp.minHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Object p = policy;
        if (p instanceof s.v_2) {
            measureLinear(true, widthSpec, heightSpec, ((s.v_2) p).arrangement);
        } else if (p instanceof s.an_2) {
            measureLinear(false, widthSpec, heightSpec, ((s.an_2) p).arrangement);
        } else {
            measureBox(widthSpec, heightSpec);
        }
    }

    private void measureBox(int widthSpec, int heightSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int availW = available(widthSpec, padH);
        int availH = available(heightSpec, padV);
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            NodeParams lp = params(child);
            int mh = lp.leftMargin + lp.rightMargin;
            int mv = lp.topMargin + lp.bottomMargin;
            int cw = childSpec(lp.width, availW, mh, lp.minWidth, lp.maxWidth);
            int ch = childSpec(lp.height, availH, mv, lp.minHeight, lp.maxHeight);
            child.measure(cw, ch);
            ensureMin(child, lp, cw, ch);
            maxW = Math.max(maxW, child.getMeasuredWidth() + mh);
            maxH = Math.max(maxH, child.getMeasuredHeight() + mv);
        }
        setMeasuredDimension(resolve(maxW + padH, widthSpec, getMinimumWidth()),
                resolve(maxH + padV, heightSpec, getMinimumHeight()));
    }

    private void measureLinear(boolean vertical, int widthSpec, int heightSpec, s.b_2 arrangement) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int padMain = vertical ? padV : padH;
        int padCross = vertical ? padH : padV;
        int mainAvail = available(mainSpec, padMain);
        int crossAvail = available(crossSpec, padCross);
        int spacing = arrangement == null ? 0 : Math.round(arrangement.spacing() * getResources().getDisplayMetrics().density);

        int visible = 0;
        float totalWeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                visible++;
                NodeParams lp = params(child);
                if (lp.weight > 0) {
                    totalWeight += lp.weight;
                }
            }
        }
        boolean weighted = totalWeight > 0 && mainAvail != INF;
        int used = visible > 1 ? spacing * (visible - 1) : 0;
        int maxCross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            NodeParams lp = params(child);
            if (weighted && lp.weight > 0) {
                continue;
            }
            int mMain = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int mCross = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int left = mainAvail == INF ? INF : Math.max(0, mainAvail - used);
            int sMain = childSpec(vertical ? lp.height : lp.width, left, mMain,
                    vertical ? lp.minHeight : lp.minWidth, vertical ? lp.maxHeight : lp.maxWidth);
            int sCross = childSpec(vertical ? lp.width : lp.height, crossAvail, mCross,
                    vertical ? lp.minWidth : lp.minHeight, vertical ? lp.maxWidth : lp.maxHeight);
            if (vertical) {
                child.measure(sCross, sMain);
            } else {
                child.measure(sMain, sCross);
            }
            ensureMin(child, lp, vertical ? sCross : sMain, vertical ? sMain : sCross);
            used += (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mMain;
            maxCross = Math.max(maxCross, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + mCross);
        }
        if (weighted) {
            int remaining = Math.max(0, mainAvail - used);
            float weightLeft = totalWeight;
            int spaceLeft = remaining;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                NodeParams lp = params(child);
                if (lp.weight <= 0) {
                    continue;
                }
                int share = weightLeft <= lp.weight ? spaceLeft : Math.round(spaceLeft * lp.weight / weightLeft);
                weightLeft -= lp.weight;
                spaceLeft -= share;
                int mMain = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int mCross = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int inner = Math.max(0, share - mMain);
                int sMain = MeasureSpec.makeMeasureSpec(inner, lp.fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                int sCross = childSpec(vertical ? lp.width : lp.height, crossAvail, mCross,
                        vertical ? lp.minWidth : lp.minHeight, vertical ? lp.maxWidth : lp.maxHeight);
                if (vertical) {
                    child.measure(sCross, sMain);
                } else {
                    child.measure(sMain, sCross);
                }
                used += (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mMain;
                maxCross = Math.max(maxCross, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + mCross);
            }
        }
        int ownMain;
        if (weighted && MeasureSpec.getMode(mainSpec) == MeasureSpec.AT_MOST) {
            ownMain = MeasureSpec.getSize(mainSpec);
        } else {
            ownMain = resolve(used + padMain, mainSpec, vertical ? getMinimumHeight() : getMinimumWidth());
        }
        int ownCross = resolve(maxCross + padCross, crossSpec, vertical ? getMinimumWidth() : getMinimumHeight());
        if (vertical) {
            setMeasuredDimension(ownCross, ownMain);
        } else {
            setMeasuredDimension(ownMain, ownCross);
        }
    }

    // ------------------------------------------------------------------ placing

    /** Position of a child in the room left along one axis, by bias (-1 start, 0 center, 1 end). */
    private static int place(int start, int room, int size, float bias) {
        if (Float.isNaN(bias)) {
            bias = -1;
        }
        // This stub always measures bias from the left edge and never mirrors it for right-to-left
        // layout direction. Compose's BiasAlignment negates the horizontal bias in RTL.
        return start + Math.round((room - size) * (1 + bias) / 2f);
    }

    private static float hBias(Object align) {
        return align instanceof au.b_2 ? ((au.b_2) align).horizontalBias() : Float.NaN;
    }

    private static float vBias(Object align) {
        return align instanceof au.b_2 ? ((au.b_2) align).verticalBias() : Float.NaN;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Object p = policy;
        int width = r - l;
        int height = b - t;
        if (p instanceof s.v_2) {
            layoutLinear(true, width, height, ((s.v_2) p).arrangement, ((s.v_2) p).alignment);
        } else if (p instanceof s.an_2) {
            layoutLinear(false, width, height, ((s.an_2) p).arrangement, ((s.an_2) p).alignment);
        } else {
            Object align = p instanceof BoxPolicy ? ((BoxPolicy) p).alignment : null;
            int innerW = width - getPaddingLeft() - getPaddingRight();
            int innerH = height - getPaddingTop() - getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                NodeParams lp = params(child);
                Object a = lp.align != null ? lp.align : align;
                int cw = child.getMeasuredWidth();
                int ch = child.getMeasuredHeight();
                int x = place(getPaddingLeft() + lp.leftMargin, innerW - lp.leftMargin - lp.rightMargin, cw, hBias(a));
                int y = place(getPaddingTop() + lp.topMargin, innerH - lp.topMargin - lp.bottomMargin, ch, vBias(a));
                child.layout(x, y, x + cw, y + ch);
            }
        }
    }

    private void layoutLinear(boolean vertical, int width, int height, s.b_2 arrangement, Object alignment) {
        float density = getResources().getDisplayMetrics().density;
        int spacing = arrangement == null ? 0 : Math.round(arrangement.spacing() * density);
        int kind = arrangement == null ? s.b_2.START : arrangement.kind();
        int padMainStart = vertical ? getPaddingTop() : getPaddingLeft();
        int innerMain = vertical ? height - getPaddingTop() - getPaddingBottom() : width - getPaddingLeft() - getPaddingRight();
        int padCrossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int innerCross = vertical ? width - getPaddingLeft() - getPaddingRight() : height - getPaddingTop() - getPaddingBottom();
        int visible = 0;
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            NodeParams lp = params(child);
            visible++;
            total += vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        int gaps = visible > 1 ? spacing * (visible - 1) : 0;
        // This stub clamps free space to 0, so children that overflow the main axis start at the
        // padding edge under every arrangement. Compose's Center and End arrangements do not
        // clamp, so overflowing children there move to negative offsets.
        int free = Math.max(0, innerMain - total - gaps);
        float pos = padMainStart;
        float extraGap = 0;
        switch (kind) {
            case s.b_2.END:
                pos += free;
                break;
            case s.b_2.CENTER:
                pos += free / 2f;
                break;
            case s.b_2.SPACE_BETWEEN:
                extraGap = visible > 1 ? free / (float) (visible - 1) : 0;
                break;
            case s.b_2.SPACE_AROUND:
                extraGap = visible > 0 ? free / (float) visible : 0;
                pos += extraGap / 2;
                break;
            case s.b_2.SPACE_EVENLY:
                extraGap = free / (float) (visible + 1);
                pos += extraGap;
                break;
            default:
                break;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            NodeParams lp = params(child);
            Object a = lp.align != null ? lp.align : alignment;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (vertical) {
                int y = Math.round(pos) + lp.topMargin;
                int x = place(padCrossStart + lp.leftMargin, innerCross - lp.leftMargin - lp.rightMargin, cw, hBias(a));
                child.layout(x, y, x + cw, y + ch);
                pos += ch + lp.topMargin + lp.bottomMargin + spacing + extraGap;
            } else {
                // Rows always run left to right in this stub. Compose reverses a Row's horizontal
                // arrangement in right-to-left layout direction.
                int x = Math.round(pos) + lp.leftMargin;
                int y = place(padCrossStart + lp.topMargin, innerCross - lp.topMargin - lp.bottomMargin, ch, vBias(a));
                child.layout(x, y, x + cw, y + ch);
                pos += cw + lp.leftMargin + lp.rightMargin + spacing + extraGap;
            }
        }
    }
}
