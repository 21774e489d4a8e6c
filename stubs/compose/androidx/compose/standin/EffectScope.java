// Part of the Compose stand-in: the DisposableEffectScope given to DisposableEffect bodies; it is
// both scope names the app casts to.
package androidx.compose.standin;

import kotlin.jvm.functions.Function0;

public final class EffectScope implements ai.DisposableEffectScope, runtime.DisposableEffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }

    /** onDispose { ... }: a result whose dispose() runs block. */
    public runtime.DisposableEffectResult onDispose(final Function0 block) {
        return new runtime.DisposableEffectResult() {
            @Override
            public void dispose() {
                block.invoke();
            }
        };
    }
}
