// Stand-in for Jetpack Compose: R8-merged helpers: j = DialogLayout(modifier, content), i =
// TextRange(start, end) packing. Its Kotlin member af (lazy) is pointed at the Kotlin library by
// its callers (the app calls it as g1.a_2); R8 merged it with non-Compose helpers; the Compose
// members are written here.
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    /** DialogLayout(modifier, content): content in a Box of the modifier. */
    public static void j(au.o_2 modifier, kotlin.jvm.functions.Function2 content, ai.q_2 composer, int changed) {
        androidx.compose.standin.Layouts.box(composer, 0xd1a4, au.b_2.n, false, modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** TextRange(start, end) packed. */
    public static long i(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
