// Stand-in for Jetpack Compose: a sheet controller (show) (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package sheets;

public class SheetController {
    public void show(Object action, SheetState state, scopes.TaskScope scope) {
    }
}
