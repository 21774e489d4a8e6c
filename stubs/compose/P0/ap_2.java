// Stand-in for Jetpack Compose: a lambda that describes an EditCommand for an error message (the
// app calls it as P0.ap_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package P0;

public final class ap_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object failed;
    public final Object owner;

    public ap_2(int kind, Object failed, Object owner) {
        this.kind = kind;
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failed ? "> " : "   ") + command;
    }
}
