// Stand-in for Jetpack Compose: Compose-internal container composables (stateContainer;
// actionContainer, shaped like Dialog) (a readable name the app uses); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package widgets;

public final class Containers {
    private Containers() {
    }

    public static void stateContainer(style.StyleSpec spec, modifiers.Placement placement, lambdas.ComposableBlock content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    public static void actionContainer(Object onDismissRequest, sheets.SheetState state, lambdas.ComposableBlock content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
