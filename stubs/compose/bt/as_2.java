// Stand-in for Jetpack Compose's AndroidCompositionLocals (the app calls it as bt.as_2):
// a = LocalConfiguration, b = LocalContext; the method a = ProvideAndroidCompositionLocals (only
// merged library internals call it).
package bt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class as_2 {
    public static final ai.z_2 a = new ai.z_2("LocalConfiguration", (Object) null);
    public static final ai.z_2 b = new ai.z_2("LocalContext", (Object) null);

    private as_2() {
    }

    public static void a(w_2 owner, kotlin.jvm.functions.Function2 content, ai.q_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
