// Stand-in for Jetpack Compose's RowScopeInstance (the app calls it as s.ao_2): the field a is the
// RowScope given to Button content; the method a() is weight(1f) (R8 folded its receiver away).
package s;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ao_2 {
    public static final ao_2 a = new ao_2();

    private ao_2() {
    }

    public static au.o_2 a() {
        return new LayoutWeightElement(1f, true);
    }

    /** modifier.weight(weight, fill). */
    public static au.o_2 weight(au.o_2 modifier, float weight, boolean fill) {
        return modifier.e(new LayoutWeightElement(weight, fill));
    }

    /** modifier.align(alignment) inside the row. */
    public static au.o_2 align(au.o_2 modifier, au.b_2 alignment) {
        return modifier.e(new androidx.compose.standin.Mods.Align(alignment));
    }
}
