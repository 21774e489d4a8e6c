// Stand-in for Jetpack Compose: a Compose-internal composable (card) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package cards;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Cards {
    private Cards() {
    }

    public static void card(model.ItemModel model, CardStyle style, kotlin.jvm.functions.Function2 content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
