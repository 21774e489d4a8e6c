// Stand-in for Jetpack Compose: a foundation text composable (b) (the app calls it as y.ap_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package y;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ap_2 {
    private ap_2() {
    }

    public static void b(ac.an_2 options, kotlin.jvm.functions.Function2 content, ai.q_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
