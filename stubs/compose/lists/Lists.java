// Stand-in for Jetpack Compose: a Compose-internal composable (list) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package lists;

public final class Lists {
    private Lists() {
    }

    public static void list(ListState state, modifiers.Modifier modifier, lambdas.ComposableBlock content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
