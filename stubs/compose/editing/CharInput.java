// Stand-in for Jetpack Compose: CommitTextCommand(text, newCursorPosition) (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package editing;

public final class CharInput {
    public final String text;
    public final int newCursorPosition;

    public CharInput(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
