/*
 * Two-argument function that, given a composer and an int, draws the transfer task list again by
 * passing its eleven captured values and two captured flag words to
 * S1.TransferTab.taskListContent. All values are fixed at construction, so every invocation
 * redraws with the same list object, URL and callbacks; only the composer comes from the caller.
 * The callback slots are typed as plain Function0 and Function1, but they are filled only from
 * ActionDispatcher and TaskActions parameters. That is what lets invoke cast them back without
 * failing.
 */
package app.compose;

import app.action.ActionDispatcher;
import app.action.TaskActions;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Calls S1.TransferTab.taskListContent again with the captured arguments and the composer it is
 * given. Both variants do the same.
 */
public final class ContentLambda2 extends Lambda implements Function2 {

    /**
     * Chooses a branch in invoke; default catches every value other than 0, so no value is
     * rejected.
     */
    public final int variant;

    public final HomeSizes sizes;

    public final List transferTasks;

    public final boolean vipActive;

    public final String uploadPageUrl;

    public final boolean uploadPageBusy;

    public final Function1 onTransferTaskAction;

    public final Function1 removeTransferTask;

    public final Function0 clearTransferTasks;

    public final Function1 ensureUploadPageLoaded;

    public final Function0 openFeedbackPage;

    public final Function0 openVipPage;

    /**
     * Captured once; each invocation derives its flags from this same value, not from the int
     * passed to invoke.
     */
    public final int changed;

    public final int changed1;

    public ContentLambda2(HomeSizes sizes, List transferTasks, boolean vipActive, String uploadPageUrl, boolean uploadPageBusy, ActionDispatcher onTransferTaskAction, ActionDispatcher removeTransferTask, TaskActions clearTransferTasks, ActionDispatcher ensureUploadPageLoaded, TaskActions openFeedbackPage, TaskActions openVipPage, int changed, int changed1, int variant) {
        // Arity 2 matches invoke, which takes the composer and the int.
        super(2);
        this.variant = variant;
        this.sizes = sizes;
        this.transferTasks = transferTasks;
        this.vipActive = vipActive;
        this.uploadPageUrl = uploadPageUrl;
        this.uploadPageBusy = uploadPageBusy;
        this.onTransferTaskAction = onTransferTaskAction;
        this.removeTransferTask = removeTransferTask;
        this.clearTransferTasks = clearTransferTasks;
        this.ensureUploadPageLoaded = ensureUploadPageLoaded;
        this.openFeedbackPage = openFeedbackPage;
        this.openVipPage = openVipPage;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // composerArg must be an ai.q_2, otherwise the cast throws ClassCastException.
        ai.q_2 composer = (ai.q_2) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on in changed before conversion, while changed1 is
        // converted as it is. The int passed as the second argument is read but not used.
        int changedFlags = ai.d_2.at(this.changed | 1);
        int changedFlags1 = ai.d_2.at(this.changed1);
        HomeSizes sizes = this.sizes;
        List transferTasks = this.transferTasks;
        boolean vipActive = this.vipActive;
        String uploadPageUrl = this.uploadPageUrl;
        boolean uploadPageBusy = this.uploadPageBusy;
        Function1 onTransferTaskAction = this.onTransferTaskAction;
        Function1 removeTransferTask = this.removeTransferTask;
        Function0 clearTransferTasks = this.clearTransferTasks;
        Function1 ensureUploadPageLoaded = this.ensureUploadPageLoaded;
        Function0 openFeedbackPage = this.openFeedbackPage;
        Function0 openVipPage = this.openVipPage;
        switch (variant) {
            case 0:
                // The caller's composer is passed through unchanged, together with both derived
                // flag words.
                S1.TransferTab.taskListContent(sizes, transferTasks, vipActive, uploadPageUrl, uploadPageBusy, (ActionDispatcher) onTransferTaskAction, (ActionDispatcher) removeTransferTask, (TaskActions) clearTransferTasks, (ActionDispatcher) ensureUploadPageLoaded, (TaskActions) openFeedbackPage, (TaskActions) openVipPage, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            default:
                S1.TransferTab.taskListContent(sizes, transferTasks, vipActive, uploadPageUrl, uploadPageBusy, (ActionDispatcher) onTransferTaskAction, (ActionDispatcher) removeTransferTask, (TaskActions) clearTransferTasks, (ActionDispatcher) ensureUploadPageLoaded, (TaskActions) openFeedbackPage, (TaskActions) openVipPage, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
