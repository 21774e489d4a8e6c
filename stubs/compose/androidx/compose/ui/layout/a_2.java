// Stand-in for Jetpack Compose: OnGloballyPositionedModifierKt (c = onGloballyPositioned); the
// stand-in reports no positions, so the modifier stays as it is (the app calls it as
// androidx.compose.ui.layout.a_2); only merged library internals reach it, so its members have
// their signatures and the plainest bodies.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static au.o_2 c(au.o_2 modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) {
        return modifier;
    }
}
