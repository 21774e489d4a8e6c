// Stand-in for Jetpack Compose: TextLayoutResultProxy (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package textinput;

public class TextLayoutState {
}
