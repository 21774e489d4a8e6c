// Stand-in for Jetpack Compose: a handler of text commands (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package app.text;

public class TextCommandHandler {
    public void handle(TextCommand command) {
    }
}
