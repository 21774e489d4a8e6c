// Stand-in for Jetpack Compose: a lambda that looks up the InputMethodManager of a view (the app
// calls it as K1.l_2); only merged library internals reach it, so its members have their signatures
// and the plainest bodies.
package K1;

public final class l_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public l_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
