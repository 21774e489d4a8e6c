// Stand-in for Jetpack Compose: SemanticsModifierKt (a = semantics); the stand-in keeps no
// semantics tree, so the information rides along unused (the app calls it as ca.j_2); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package ca;

public final class j_2 {
    private j_2() {
    }

    public static au.o_2 a(au.o_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.e(new androidx.compose.standin.Mods.Info("semantics", properties));
    }
}
