// Stand-in for activity-compose's ManagedActivityResultLauncher (the app calls it as d.e_2):
// e(intent) = launch(intent).
package d;

import android.content.Intent;

public final class e_2 {
    private final activity.LauncherHolder holder;

    public e_2(activity.LauncherHolder holder) {
        this.holder = holder;
    }

    public void e(Intent intent) {
        launch(intent);
    }

    public void launch(Object input) {
        if (holder.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        holder.launcher.launch(input);
    }
}
