// Stand-in for Jetpack Compose: a CompositionLocal provider (provide) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package locals;

public class LocalProvider {
    public final ai.z_2 local;

    public LocalProvider(ai.z_2 local) {
        this.local = local;
    }

    public void provide(Object value, final lambdas.ComposableBlock content, runtime.Composer composer, int changed) {
        final ai.q_2 c = (ai.q_2) composer;
        c.provide(local, value, () -> content.invoke(c, 0));
    }
}
