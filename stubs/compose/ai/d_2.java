// Stand-in for Jetpack Compose's runtime top-level helpers that R8 merged into one class the app
// calls ai.d_2: ComposablesKt (invalidApplier), Updater.set, SnapshotStateKt.mutableStateOf,
// EffectsKt (LaunchedEffect, DisposableEffect), CompositionLocalProvider, ComposerKt helpers.
package ai;

import androidx.compose.standin.DisposableEffectImpl;
import androidx.compose.standin.LaunchedEffectImpl;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {
    }

    /** invalidApplier(): throws. */
    public static void af() {
        throw new IllegalStateException("Invalid applier");
    }

    /** composeImmediateRuntimeError(message): throws. */
    public static void v(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    /** Updater.set(value, setter): stores value and applies it to the current node when it changed. */
    public static void aq(q_2 composer, Function2 setter, Object value) {
        if (composer.ao || !Objects.equals(composer.ak(), value)) {
            composer.bd(value);
            composer.apply(value, setter);
        }
    }

    /** mutableStateOf(value, policy). */
    public static bb_2 aj(Object value, av_2 policy) {
        return new bb_2(value, policy);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void e(Object key1, Object key2, Function2 block, q_2 composer) {
        boolean changed = composer.g(key1) | composer.g(key2);
        Object effect = composer.ak();
        if (changed || effect == m_2.a) {
            composer.bd(new LaunchedEffectImpl(composer.getScope(), block));
        }
    }

    /** DisposableEffect(key1, effect). */
    public static void c(Object key1, Function1 effect, q_2 composer) {
        boolean changed = composer.g(key1);
        Object impl = composer.ak();
        if (changed || impl == m_2.a) {
            composer.bd(new DisposableEffectImpl(effect));
        }
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(bp value, final Function2 content, final q_2 composer, int changed) {
        b(new bp[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values, content). */
    public static void b(bp[] values, final Function2 content, final q_2 composer, int changed) {
        composer.provide(values, () -> content.invoke(composer, 0));
    }

    /** updateChangedFlags(flags): moves "same" and "different" bits to their re-invocation form. */
    public static int at(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** removeRange(invalidations, start, end): the stand-in keeps no invalidation list. */
    public static void p(int start, int end, Object invalidations) {
        if (invalidations instanceof java.util.List) {
            ((java.util.List<?>) invalidations).clear();
        }
    }
}
