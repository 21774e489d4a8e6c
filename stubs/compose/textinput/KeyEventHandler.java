// Stand-in for Jetpack Compose: TextFieldKeyInput (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package textinput;

public class KeyEventHandler {
    public static class KeyCodeMapper {
        public int map(android.view.KeyEvent event) {
            return 0;
        }
    }

    public static class InputStateRef {
        public TextLayoutState layoutResult() {
            return null;
        }
    }

    public DeadKeyState deadKey = new DeadKeyState();
    public selection.E2eeStatus status = new selection.E2eeStatus();
    public boolean enabled = true;
    public KeyCodeMapper keyCodeMapper = new KeyCodeMapper();
    public InputStateRef inputState = new InputStateRef();
    public editing.EditorValue editorValue;
    public editing.OffsetMap offsetMap;
    public kotlin.jvm.functions.Function1<Object, Object> onValueChange;
    public UndoState undoState = new UndoState();

    public void emit(java.util.List<?> commands) {
    }
}
