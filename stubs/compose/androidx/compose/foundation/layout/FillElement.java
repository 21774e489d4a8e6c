// Stand-in for Jetpack Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package androidx.compose.foundation.layout;

/**
 * Unlike Compose's, equality is by identity, not direction and fraction.
 */
public final class FillElement implements au.o_2 {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public boolean fillsWidth() {
        return direction != VERTICAL;
    }

    public boolean fillsHeight() {
        return direction != HORIZONTAL;
    }
}
