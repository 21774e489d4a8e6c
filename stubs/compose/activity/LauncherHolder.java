// Stand-in for activity-compose's ActivityResultLauncherHolder (the app calls it as
// activity.LauncherHolder): the launcher registered while the call is in the composition.
package activity;

public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher<Object> launcher;
    /** The current result callback (a Function1 taking an androidx.activity.result.ActivityResult). */
    public kotlin.jvm.functions.Function1 onResult;
}
