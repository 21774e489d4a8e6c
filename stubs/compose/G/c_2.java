// Stand-in for Jetpack Compose's PathBuilder (the app calls it as G.c_2). It records path commands
// (each a float[] whose first value is the command letter) in the list n.
package G;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<float[]> n = new ArrayList<>();

    public c_2() {
    }

    /** The R8-shortened constructor (the int is a default mask). */
    public c_2(int mask) {
    }

    private void add(char op, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = op;
        System.arraycopy(args, 0, node, 1, args.length);
        n.add(node);
    }

    /** moveTo. */
    public void p(float x, float y) {
        add('M', x, y);
    }

    /** moveToRelative. */
    public void moveToRelative(float dx, float dy) {
        add('m', dx, dy);
    }

    /** lineTo. */
    public void n(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative. */
    public void o(float dx, float dy) {
        add('l', dx, dy);
    }

    /** horizontalLineTo. */
    public void l(float x) {
        add('H', x);
    }

    /** horizontalLineToRelative. */
    public void m(float dx) {
        add('h', dx);
    }

    /** verticalLineTo. */
    public void t(float y) {
        add('V', y);
    }

    /** verticalLineToRelative. */
    public void u(float dy) {
        add('v', dy);
    }

    /** curveTo. */
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative. */
    public void j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveTo. */
    public void q(float x2, float y2, float x3, float y3) {
        add('S', x2, y2, x3, y3);
    }

    /** reflectiveCurveToRelative. */
    public void r(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    /** close. */
    public void h() {
        add('Z');
    }
}
