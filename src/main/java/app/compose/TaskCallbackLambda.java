/*
 * Zero-argument click handler that passes the captured task's fileUuid to callback. Both variants
 * do the same, and fileUuid is read when the handler is invoked, not when it is built.
 */
package app.compose;

import app.download.TransferTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskCallbackLambda extends Lambda implements Function0 {

    /**
     * ListItemContent passes 0 for the primary action and 1 for removal; the value changes no
     * behaviour.
     */
    public final int variant;

    public final Function1 callback;

    public final TransferTask task;

    public TaskCallbackLambda(Function1 callback, TransferTask task, int variant) {
        super(0);
        this.variant = variant;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.task.fileUuid);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.task.fileUuid);
                return Unit.INSTANCE;
        }
    }
}
