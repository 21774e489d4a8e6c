// Stand-in for Jetpack Compose: a sheet/dialog properties type (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package sheets;

public class SheetState {
}
