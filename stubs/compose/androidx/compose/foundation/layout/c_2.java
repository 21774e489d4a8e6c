// Stand-in for Jetpack Compose's SizeKt (the app calls it as androidx.compose.foundation.layout.c_2):
// a = fillMaxWidth (field) / defaultMinSize (method), b = fillMaxSize (field) / height (method),
// f = size, i = width, h = sizeIn.
package androidx.compose.foundation.layout;

import androidx.compose.standin.Mods;

public final class c_2 {
    public static final FillElement a = new FillElement(FillElement.HORIZONTAL, 1f);
    public static final FillElement b = new FillElement(FillElement.BOTH, 1f);
    /** fillMaxHeight(). */
    public static final FillElement c = new FillElement(FillElement.VERTICAL, 1f);

    private c_2() {
    }

    /** size(dp). */
    public static au.o_2 f(au.o_2 modifier, float size) {
        return modifier.e(Mods.Size.exact(size, size));
    }

    /** height(dp). */
    public static au.o_2 b(au.o_2 modifier, float height) {
        return modifier.e(Mods.Size.exact(Float.NaN, height));
    }

    /** width(dp). */
    public static au.o_2 i(au.o_2 modifier, float width) {
        return modifier.e(Mods.Size.exact(width, Float.NaN));
    }

    /** size(width dp, height dp). */
    public static au.o_2 g(au.o_2 modifier, float width, float height) {
        return modifier.e(Mods.Size.exact(width, height));
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    public static au.o_2 h(au.o_2 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.e(new Mods.Size(minWidth, minHeight, maxWidth, maxHeight));
    }

    /** Modifier.defaultMinSize(minWidth, minHeight). */
    public static au.o_2 a(float minWidth, float minHeight) {
        return new Mods.Size(minWidth, minHeight, Float.NaN, Float.NaN);
    }

    /** fillMaxWidth(fraction). */
    public static au.o_2 fillMaxWidth(au.o_2 modifier, float fraction) {
        return modifier.e(new FillElement(FillElement.HORIZONTAL, fraction));
    }
}
