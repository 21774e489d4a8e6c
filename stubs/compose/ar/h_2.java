// Stand-in for Jetpack Compose: a lambda holder (p = the init lambda given to rememberSaveable)
// (the app calls it as ar.h_2); only merged library internals reach it, so its members have their
// signatures and the plainest bodies.
package ar;

public final class h_2 {
    public static final kotlin.jvm.functions.Function0<Object> p = () -> new g();
}
