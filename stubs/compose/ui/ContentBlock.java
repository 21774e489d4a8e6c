// Stand-in for Jetpack Compose's ComposableLambdaImpl (a readable name the app uses for the root
// content it gives ContentHostView.setContent; the same class as aq.a_2).
package ui;

public class ContentBlock extends aq.a_2 {
    public ContentBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
