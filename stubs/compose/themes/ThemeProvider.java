// Stand-in for Jetpack Compose: a theme provider (provide) (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package themes;

public class ThemeProvider {
    public void provide(Object value, lambdas.ComposableBlock content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
