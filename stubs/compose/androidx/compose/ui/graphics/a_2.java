// Stand-in for Jetpack Compose: GraphicsLayerModifierKt (a = graphicsLayer$default; the stand-in
// keeps the alpha) (the app calls it as androidx.compose.ui.graphics.a_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static au.o_2 a(au.o_2 modifier, float alpha, float unused, Object shape, boolean clip, int mask) {
        return modifier.e(new androidx.compose.standin.Mods.Alpha(alpha));
    }
}
