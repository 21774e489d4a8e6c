// Part of the Compose stand-in: a Compose Dialog. While its group is in the composition, an Android
// Dialog shows its content, composed in the dialog's own window by a composition of its own that
// runs with every pass of the parent. Back and a touch outside call onDismissRequest (the dialog
// stays until the caller's state removes it); leaving the composition dismisses it.
package androidx.compose.standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogHost implements RememberObserver {
    private final LayoutNode root;
    private final ai.q_2 composer;
    private final HostDialog dialog;
    private Function0 onDismissRequest;
    private boolean gone;

    private final class HostDialog extends Dialog {
        HostDialog(Context context) {
            super(context);
        }

        @Override
        public void cancel() {
            Function0 f = onDismissRequest;
            if (f != null) {
                f.invoke();
            }
        }
    }

    public DialogHost(ai.q_2 parent) {
        Context context = parent.getContext();
        root = new LayoutNode(context);
        root.setPolicy(BoxPolicy.of(au.b_2.n, false));
        composer = new ai.q_2(context, root, parent.n(), parent.getScope());
        dialog = new HostDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCanceledOnTouchOutside(true);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The view the dialog's content is composed into. */
    public LayoutNode getRoot() {
        return root;
    }

    /** Composes content (a Function2 of composer and changed flags) in the dialog's window. */
    public void update(ai.q_2 parent, Function0 onDismissRequest, Function2 content) {
        this.onDismissRequest = onDismissRequest;
        if (gone) {
            return;
        }
        composer.setRootLocals(parent.n());
        composer.compose(content);
    }

    @Override
    public void onRemembered() {
        if (!gone && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onForgotten() {
        gone = true;
        composer.dispose();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
