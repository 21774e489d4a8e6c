// Stand-in for Jetpack Compose: an object holding a DisposableHandle (a readable name the app
// uses); only merged library internals reach it, so its members have their signatures and the
// plainest bodies.
package effect;

public class DisposableEntry {
    public kotlinx.coroutines.DisposableHandle handle;
}
