/*
 * Captures the UI state, eight action objects and sizes for the settings screen. When invoked with
 * a Composer, it forwards them to HomeParts.settingsContent in constructor order, with the
 * captured flags and the low bit set. The actions arrive with specific types, are stored as plain
 * Function0 fields and are cast back to those types at invoke.
 */
package app.compose;

import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.download.AppUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.RuntimeUtils;
import ui.HomeParts;

public final class SettingsContentLambda extends Lambda implements Function2 {
    public SettingsContentLambda(
            AppUiState state,
            AuthViewModelAction logout,
            AuthViewModelAction refreshUserInfo,
            TaskActions openVipPage,
            TaskActions openFeedbackPage,
            TaskActions showE2eeUnlockDialog,
            TaskActions unlockE2eeWithSavedKey,
            ActivityAction lockE2ee,
            ActivityAction forgetSavedKey,
            HomeSizes sizes,
            int flags) {
        super(2);
        this.state = state;
        this.logout = logout;
        this.refreshUserInfo = refreshUserInfo;
        this.openVipPage = openVipPage;
        this.openFeedbackPage = openFeedbackPage;
        this.showE2eeUnlockDialog = showE2eeUnlockDialog;
        this.unlockE2eeWithSavedKey = unlockE2eeWithSavedKey;
        this.lockE2ee = lockE2ee;
        this.forgetSavedKey = forgetSavedKey;
        this.sizes = sizes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // Only the captured flags feed the mask; the changed argument is read and dropped.
        int mask = RuntimeUtils.updateChangedFlags(flags | 1);
        // These casts cannot fail for values set by the constructor, because each field was
        // assigned from a parameter of the same type.
        AuthViewModelAction typedLogout = (AuthViewModelAction) logout;
        AuthViewModelAction typedRefreshUserInfo = (AuthViewModelAction) refreshUserInfo;
        TaskActions typedOpenVipPage = (TaskActions) openVipPage;
        TaskActions typedOpenFeedbackPage = (TaskActions) openFeedbackPage;
        TaskActions typedShowE2eeUnlockDialog = (TaskActions) showE2eeUnlockDialog;
        TaskActions typedUnlockE2eeWithSavedKey = (TaskActions) unlockE2eeWithSavedKey;
        ActivityAction typedLockE2ee = (ActivityAction) lockE2ee;
        ActivityAction typedForgetSavedKey = (ActivityAction) forgetSavedKey;
        // Arguments pass in the order the constructor received them, followed by sizes, the
        // Composer and the mask; this order must match settingsContent's parameters.
        HomeParts.settingsContent(state, typedLogout, typedRefreshUserInfo, typedOpenVipPage, typedOpenFeedbackPage, typedShowE2eeUnlockDialog, typedUnlockE2eeWithSavedKey, typedLockE2ee, typedForgetSavedKey, sizes, typedComposer, mask);
        return Unit.INSTANCE;
    }

    /**
     * All fields are final and public and are set only in the constructor.
     */
    public final AppUiState state;
    public final Function0 logout;
    public final Function0 refreshUserInfo;
    public final Function0 openVipPage;
    public final Function0 openFeedbackPage;
    public final Function0 showE2eeUnlockDialog;
    public final Function0 unlockE2eeWithSavedKey;
    public final Function0 lockE2ee;
    public final Function0 forgetSavedKey;
    public final HomeSizes sizes;
    public final int flags;
}
