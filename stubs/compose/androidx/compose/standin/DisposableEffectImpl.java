// Part of the Compose stand-in: Compose's DisposableEffectImpl. Once its group has been applied it
// runs effect(scope) and keeps the result; the result is disposed when the group leaves the
// composition or the key changes.
package androidx.compose.standin;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DisposableEffectImpl implements RememberObserver {
    private final Function1 effect;
    private runtime.DisposableEffectResult result;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        Object r = effect.invoke(EffectScope.INSTANCE);
        result = r instanceof runtime.DisposableEffectResult ? (runtime.DisposableEffectResult) r : null;
    }

    @Override
    public void onForgotten() {
        runtime.DisposableEffectResult r = result;
        result = null;
        if (r != null) {
            r.dispose();
        }
    }
}
