// Stand-in for Jetpack Compose's ComposedModifierKt (the app calls it as au.a_2): d =
// materializeModifier, b = composed. The stand-in's only composed modifier is the window-insets
// padding of s.ax_2, which is nothing on a plain window, so both give the modifier as it is.
package au;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(ai.q_2 composer, o_2 modifier) {
        return modifier;
    }

    public static o_2 b(o_2 modifier, Object factory) {
        return modifier;
    }
}
