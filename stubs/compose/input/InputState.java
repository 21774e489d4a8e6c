// Stand-in for Jetpack Compose: a text-input state handed to the labelled inputs of the app: the
// text typed so far (a readable name the app uses); the app passes it between its own composables.
package input;

public class InputState {
    public final ai.bb_2 text;

    public InputState() {
        this("");
    }

    public InputState(String initial) {
        this.text = new ai.bb_2(initial, ai.av_2.s);
    }

    public String getText() {
        Object v = text.getValue();
        return v == null ? "" : v.toString();
    }

    public void setText(String value) {
        text.setValue(value);
    }
}
