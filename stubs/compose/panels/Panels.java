// Stand-in for Jetpack Compose: a Compose-internal composable (panel) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package panels;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Panels {
    private Panels() {
    }

    public static void panel(PanelSource source, modifiers.Modifier modifier, kotlin.jvm.functions.Function2 content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
