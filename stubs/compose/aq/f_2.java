// Stand-in for Jetpack Compose's ComposableLambdaKt (the app calls it as aq.f_2):
// b = rememberComposableLambda(key, block). The stand-in hands out a fresh lambda each pass, so
// the block is never stale.
package aq;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, ai.q_2 composer) {
        return new a_2(key, block, true);
    }

    /** composableLambdaInstance(key, tracked, block). */
    public static a_2 c(int key, boolean tracked, Object block) {
        return new a_2(key, block, tracked);
    }
}
