/*
 * Cleans up a resource when a disposable effect ends: dispose casts target to the type its kind
 * expects and releases it. Kinds 0 to 8 cover a media player, a WebView, a disposable entry's
 * handle, a dialog, a popup view, a result launcher, two holders that are cleared, and a stack
 * that is emptied. Any other kind closes a ScopedResource.
 */
package app.compose;

import activity.LauncherHolder;
import android.webkit.WebView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import effect.DisposableEntry;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;
import resource.ScopedResource;
import runtime.DisposableEffectResult;
import state.EntryStack;
import state.RefHolder;
import state.ValueHolder;
import window.ComposeDialog;
import window.PopupView;

public final class DisposeTask implements DisposableEffectResult {

    public final int kind;

    /**
     * Its runtime type must match kind, or dispose throws ClassCastException.
     */
    public final Object target;

    public DisposeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ExoPlayer) this.target).release();
                break;
            case 1:
                WebView webView = (WebView) this.target;
                webView.stopLoading();
                webView.destroy();
                break;
            case 2:
                ((DisposableEntry) this.target).handle.dispose();
                break;
            case 3:
                ComposeDialog dialog = (ComposeDialog) this.target;
                dialog.dismiss();
                dialog.layout.disposeComposition();
                break;
            case 4:
                PopupView popup = (PopupView) this.target;
                // The popup's composition is disposed first, then its lifecycle owner is detached,
                // and finally the view is removed from its window synchronously through
                // removeViewImmediate.
                popup.disposeComposition();
                ViewTreeLifecycleOwner.set(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                break;
            case 5:
                ActivityResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                Unit unit;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // A null launcher raises an exception instead of being skipped, so disposing
                // before the launcher is set fails loudly.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                break;
            case 6:
                ((ValueHolder) this.target).value = null;
                break;
            case 7:
                ((RefHolder) this.target).ref = null;
                break;
            case 8:
                EntryStack stack = (EntryStack) this.target;
                // Size is read once before the loop because each pop shrinks the stack; rechecking
                // size() on every pass would stop halfway, e.g. 4 entries would leave 2.
                int size = stack.size();
                for (int i = 0; i < size; i++) {
                    stack.pop();
                }
                break;
            default:
                ((ScopedResource) this.target).close();
                break;
        }
    }
}
