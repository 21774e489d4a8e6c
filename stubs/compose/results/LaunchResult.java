// Stand-in for AndroidX's ActivityResult as the launcher callback receives it (the app calls it as
// results.LaunchResult).
package results;

import android.content.Intent;

public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
