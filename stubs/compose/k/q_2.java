// Stand-in for an R8 outline of Jetpack Compose's Updater.set (the app calls it as k.q_2.g): the
// composite-key-hash branch, `composer.updateRememberedValue(hash); composer.apply(hash, setter)`.
// R8 merged other, non-Compose helpers into the same class; those are pointed elsewhere.
package k;

import kotlin.jvm.functions.Function2;

public final class q_2 {
    private q_2() {
    }

    public static void g(int hash, ai.q_2 composer, int value, Function2 setter) {
        composer.bd(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
