// Stand-in for the ActivityResultLauncher that activity-compose registers (the app names it
// result.ResultLauncher): it wraps the AndroidX launcher of the activity's result registry.
package result;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher {
    public final ActivityResultLauncher<Object> delegate;

    @SuppressWarnings("unchecked")
    public ResultLauncher(ActivityResultLauncher<?> delegate) {
        this.delegate = (ActivityResultLauncher<Object>) delegate;
    }

    public void launch(Object input) {
        delegate.launch(input);
    }

    public void unregister() {
        delegate.unregister();
    }
}
