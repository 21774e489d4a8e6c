// Stand-in for Jetpack Compose: a text/IME command (defaultCommand) (a readable name the app uses);
// only merged library internals reach it, so its members have their signatures and the plainest
// bodies.
package app.text;

public class TextCommand {
    public static final TextCommand defaultCommand = new TextCommand();
}
