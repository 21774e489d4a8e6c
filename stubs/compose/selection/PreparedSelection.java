// Stand-in for Jetpack Compose: TextFieldPreparedSelection (text, selection) (a readable name the
// app uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package selection;

public class PreparedSelection {
    public final layout.AnnotatedText text;
    public final long selection;

    public PreparedSelection(editing.EditorValue value, editing.OffsetMap offsetMap, textinput.TextLayoutState layout, E2eeStatus state) {
        this.text = value.text;
        this.selection = value.selection;
    }
}
