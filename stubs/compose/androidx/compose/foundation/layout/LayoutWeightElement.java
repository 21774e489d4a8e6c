// Stand-in for Jetpack Compose's LayoutWeightElement (weight(weight, fill) in a Row or Column).
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements au.o_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
