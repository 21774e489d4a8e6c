// Stand-in for Jetpack Compose: FocusOwner (a readable name the app uses); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package focus;

public interface FocusOwner {
}
