// Stand-in for Jetpack Compose: a key-command lambda (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package commands;

public final class KeyCommandAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final textinput.KeyEventHandler handler;
    public final Object consumed;

    public KeyCommandAction(int kind, textinput.KeyEventHandler handler, Object consumed) {
        this.kind = kind;
        this.handler = handler;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object selection) {
        return kotlin.Unit.INSTANCE;
    }
}
