// Stand-in for the Jetpack Compose members R8 merged into a class the app calls S1.d_2 (only merged
// library internals call them): t = a text action composable, af = addPointerInputChange,
// bt = rememberSaveable (here a plain remember). Its Kotlin member am (createFailure) is pointed at
// the Kotlin library by its callers.
package S1;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    public static void t(String text, Function0 onClick, ai.q_2 composer, int changed) {
        androidx.compose.standin.Composables.TextButton(onClick, text, true, composer);
    }

    public static void af(bn.d_2 tracker, bm.t_2 change) {
    }

    public static Object bt(Object[] inputs, Object saver, Function0 init, ai.q_2 composer, int changed, int mask) {
        return composer.remember(inputs, init);
    }
}
