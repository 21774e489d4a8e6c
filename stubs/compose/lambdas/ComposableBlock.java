// Stand-in for Jetpack Compose's ComposableLambdaImpl (a readable name the app uses for its
// composable singletons; the same class as aq.a_2).
package lambdas;

public class ComposableBlock extends aq.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
