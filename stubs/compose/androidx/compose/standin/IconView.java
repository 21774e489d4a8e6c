// Part of the Compose stand-in: the view of an Icon. It draws the ImageVector's recorded paths,
// scaled from the viewport to the view, filled with the tint.
package androidx.compose.standin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class IconView extends View {
    private bh.d_2 vector;
    private int tint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public bh.d_2 getVector() {
        return vector;
    }

    public int getTint() {
        return tint;
    }

    public void set(bh.d_2 vector, int tint) {
        if (vector != this.vector || tint != this.tint) {
            this.vector = vector;
            this.tint = tint;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // This stub always measures 24 dp a side. Compose's Icon falls back to 24 dp only when its
        // painter has no intrinsic size, so there an ImageVector with another default width or
        // height keeps its own size.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bh.d_2 v = vector;
        if (v == null) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.scale(w / v.viewportWidth, h / v.viewportHeight);
        for (bh.d_2.PathData p : v.paths) {
            paint.setColor(tint != 0 ? tint : bb.ah_2.toArgb(p.fill));
            canvas.drawPath(toPath(p.nodes), paint);
        }
        canvas.restore();
    }

    /** The android Path of G.c_2 nodes. */
    public static Path toPath(java.util.List<float[]> nodes) {
        Path path = new Path();
        float cx = 0, cy = 0, sx = 0, sy = 0, lcx = 0, lcy = 0;
        char last = 0;
        for (float[] n : nodes) {
            char op = (char) n[0];
            switch (op) {
                case 'M':
                    cx = n[1]; cy = n[2]; sx = cx; sy = cy;
                    path.moveTo(cx, cy);
                    break;
                case 'm':
                    cx += n[1]; cy += n[2]; sx = cx; sy = cy;
                    path.moveTo(cx, cy);
                    break;
                case 'L':
                    cx = n[1]; cy = n[2];
                    path.lineTo(cx, cy);
                    break;
                case 'l':
                    cx += n[1]; cy += n[2];
                    path.lineTo(cx, cy);
                    break;
                case 'H':
                    cx = n[1];
                    path.lineTo(cx, cy);
                    break;
                case 'h':
                    cx += n[1];
                    path.lineTo(cx, cy);
                    break;
                case 'V':
                    cy = n[1];
                    path.lineTo(cx, cy);
                    break;
                case 'v':
                    cy += n[1];
                    path.lineTo(cx, cy);
                    break;
                case 'C':
                    path.cubicTo(n[1], n[2], n[3], n[4], n[5], n[6]);
                    lcx = n[3]; lcy = n[4]; cx = n[5]; cy = n[6];
                    break;
                case 'c':
                    path.cubicTo(cx + n[1], cy + n[2], cx + n[3], cy + n[4], cx + n[5], cy + n[6]);
                    lcx = cx + n[3]; lcy = cy + n[4]; cx += n[5]; cy += n[6];
                    break;
                case 'S':
                case 's': {
                    float x1 = cx, y1 = cy;
                    if (last == 'C' || last == 'c' || last == 'S' || last == 's') {
                        x1 = 2 * cx - lcx;
                        y1 = 2 * cy - lcy;
                    }
                    float bx = op == 's' ? cx : 0, by = op == 's' ? cy : 0;
                    float x2 = bx + n[1], y2 = by + n[2], x3 = bx + n[3], y3 = by + n[4];
                    path.cubicTo(x1, y1, x2, y2, x3, y3);
                    lcx = x2; lcy = y2; cx = x3; cy = y3;
                    break;
                }
                case 'Z':
                    path.close();
                    cx = sx; cy = sy;
                    break;
                // This stub skips arc and quadratic commands, and a lowercase z, here. Compose's
                // vector path handling draws arcs and quadratic curves and treats z the same as Z.
                default:
                    break;
            }
            last = op;
        }
        return path;
    }
}
