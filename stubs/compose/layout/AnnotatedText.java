// Stand-in for Jetpack Compose: AnnotatedString (a readable name the app uses); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package layout;

public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
