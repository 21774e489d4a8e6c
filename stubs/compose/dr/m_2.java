// Stand-in for Jetpack Compose: CanvasKt (a = Canvas(modifier, onDraw)) (the app calls it as
// dr.m_2); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package dr;

public final class m_2 {
    private m_2() {
    }

    public static void a(au.o_2 modifier, kotlin.jvm.functions.Function1 onDraw, ai.q_2 composer, int changed) {
        s.c_2.b(composer, modifier);
    }
}
