// Stand-in for Jetpack Compose: the semantics lambdas of Dialog (p) and Popup (s) (the app calls it
// as cs.b_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package cs;

public final class b_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> p = x -> kotlin.Unit.INSTANCE;
    public static final kotlin.jvm.functions.Function1<Object, Object> s = x -> kotlin.Unit.INSTANCE;

    private b_2() {
    }
}
