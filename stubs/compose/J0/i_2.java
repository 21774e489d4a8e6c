// Stand-in for Jetpack Compose: a composable lambda of a Popup (kind, state) (the app calls it as
// J0.i_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package J0;

public final class i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final ai.bb_2 state;

    public i_2(int kind, ai.bb_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
