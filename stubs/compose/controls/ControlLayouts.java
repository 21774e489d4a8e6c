// Stand-in for Jetpack Compose: a Compose-internal composable (container) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package controls;

public final class ControlLayouts {
    private ControlLayouts() {
    }

    public static void container(modifiers.Modifier modifier, style.StyleOptions options, lambdas.ComposableBlock content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
