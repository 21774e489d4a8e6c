// Stand-in for Jetpack Compose: a DisposableEffect lambda of a lazy layout item (the app calls it
// as o.br_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package o;

public final class br_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public br_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        return androidx.compose.standin.EffectScope.INSTANCE.onDispose(() -> kotlin.Unit.INSTANCE);
    }
}
