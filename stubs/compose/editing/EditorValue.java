// Stand-in for Jetpack Compose: TextFieldValue (text, selection) (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package editing;

public final class EditorValue {
    public final layout.AnnotatedText text;
    public final long selection;

    public EditorValue(layout.AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public static EditorValue copy$default(EditorValue value, layout.AnnotatedText text, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
