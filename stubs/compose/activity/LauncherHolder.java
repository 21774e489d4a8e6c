// Stand-in for activity-compose's ActivityResultLauncherHolder (the app calls it as
// activity.LauncherHolder): the launcher registered while the call is in the composition.
package activity;

public final class LauncherHolder {
    public result.ResultLauncher launcher;
    /** The current result callback (a Function1 taking a results.LaunchResult). */
    public kotlin.jvm.functions.Function1 onResult;
}
