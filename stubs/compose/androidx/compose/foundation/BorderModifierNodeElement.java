// Stand-in for Jetpack Compose's BorderModifierNodeElement (border(width, brush, shape)).
package androidx.compose.foundation;

/**
 * Unlike Compose's, compares by identity, not fields.
 */
public final class BorderModifierNodeElement implements au.o_2 {
    public final float width;
    public final bb.an_2 brush;
    public final x.d_2 shape;

    public BorderModifierNodeElement(float width, bb.an_2 brush, x.d_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
