// Stand-in for Jetpack Compose: a Popup onGloballyPositioned lambda (the app calls it as cs.h_2);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package cs;

public final class h_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final u_2 popup;
    public final int kind;

    public h_2(u_2 popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        return kotlin.Unit.INSTANCE;
    }
}
