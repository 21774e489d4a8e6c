/*
 * Packages everything the home screen composable needs into one object that can be passed where a
 * two-argument composable body is expected. Data moves one way. The constructor stores the state
 * and the callbacks. Each invoke reads those fields, converts the five flag integers, and hands
 * everything, with the composer taken from its first argument, to HomeComposables.homeScreen. No
 * field changes after construction, so every run of the body passes the same state object and the
 * same callback instances; showing a different state means building a new lambda. The callback
 * fields use the Kotlin function interfaces, while the constructor and homeScreen use the narrower
 * app types, so invoke casts each one back.
 */
package app.compose;

import app.action.ActionDispatcher;
import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.download.AppUiState;
import app.ui.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body of arity two that captures the screen state, forty-seven callbacks and five
 * changed flags. Each time it runs, it forwards all of them to HomeComposables.homeScreen. It computes
 * nothing apart from the flag conversion.
 */
public final class HomeScreenLambda extends Lambda implements Function2 {
    /**
     * Forwarded unchanged as homeScreen's first argument; this class reads nothing inside it, so
     * the data shown stays whatever this instance was built with until a new lambda replaces it.
     */
    public final AppUiState state;
    /**
     * The thirty-six no-argument callbacks are stored as Function0 and the eleven one-argument
     * ones as Function1; a field's declared type records only how many arguments the callback
     * takes, and the constructor's parameter type is the one homeScreen needs back.
     */
    public final Function0 refreshFiles;
    public final Function0 goCloudParentFolder;
    public final Function0 loadMoreCloudFiles;
    /**
     * Distinct from refreshFiles: this one is an AuthViewModelAction, not a TaskActions, so
     * passing the two the other way round fails to compile at the constructor instead of wiring
     * the wrong action.
     */
    public final Function0 refreshFilesCallback;
    public final Function1 setKeyword;
    public final Function1 setLocalKeyword;
    public final Function1 shareLocalFile;
    public final Function0 logout;
    public final Function0 refreshUserInfo;
    public final Function0 openFeedbackPage;
    public final Function0 openVipPage;
    public final Function1 setActiveTab;
    public final Function1 onCloudFileClick;
    public final Function1 onLocalFileClick;
    /**
     * These four transfer callbacks share their names with the parameters of
     * TransferTab.taskListContent, where ensureUploadPageLoaded is invoked with Boolean.FALSE when
     * the upload part opens.
     */
    public final Function1 onTransferTaskAction;
    public final Function1 removeTransferTask;
    public final Function0 clearTransferTasks;
    public final Function1 ensureUploadPageLoaded;
    public final Function0 dismissLocalFileDialog;
    public final Function0 openFromLocalDialog;
    public final Function1 setLocalFileDialogPassword;
    public final Function0 extractArchiveFromLocalDialog;
    public final Function0 deleteLocalFileFromDialog;
    public final Function0 dismissLocalFolderDialog;
    public final Function0 openFromLocalFolderDialog;
    public final Function0 deleteFromLocalFolderDialog;
    public final Function0 confirmExtractResultDialog;
    public final Function0 dismissExtractResultDialog;
    public final Function0 cancelArchiveExtract;
    public final Function0 runExtractInBackground;
    public final Function0 closeFolderViewer;
    public final Function0 dismissFileDialog;
    public final Function0 onFileDialogPrimaryAction;
    public final Function0 onFileDialogPlayAction;
    public final Function0 onFileDialogSaveAction;
    public final Function0 showE2eeUnlockDialog;
    public final Function0 unlockE2eeWithSavedKey;
    public final Function1 setE2eePassword;
    public final Function0 unlockE2eeWithPassword;
    public final Function0 dismissE2eeUnlockDialog;
    /**
     * lockE2ee and forgetSavedKey are the only two callbacks typed ActivityAction; of the rest,
     * thirty are TaskActions, eleven ActionDispatcher and four AuthViewModelAction.
     */
    public final Function0 lockE2ee;
    public final Function0 forgetSavedKey;
    public final Function0 stopInlineVideoPlay;
    public final Function0 stopInlineAudioPlay;
    public final Function0 stopInlineImageView;
    public final Function0 stopInlinePdfView;
    /**
     * The only stop callback typed AuthViewModelAction; the four stop callbacks above it are
     * TaskActions, so its cast in invoke differs from theirs.
     */
    public final Function0 stopInlineTextView;
    /**
     * Raw flag words as the caller gave them; they are converted only inside invoke, so the
     * conversion runs again on every execution of the body, not once at construction.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Each parameter is stored in the field of the same name. Argument positions must stay aligned
     * with the fields and with the homeScreen argument order. Swapping two callbacks of the same
     * type still compiles but wires the wrong action.
     */
    public HomeScreenLambda(AppUiState state, TaskActions refreshFiles, TaskActions goCloudParentFolder, TaskActions loadMoreCloudFiles, AuthViewModelAction refreshFilesCallback, ActionDispatcher setKeyword, ActionDispatcher setLocalKeyword, ActionDispatcher shareLocalFile, AuthViewModelAction logout, AuthViewModelAction refreshUserInfo, TaskActions openFeedbackPage,
                   TaskActions openVipPage, ActionDispatcher setActiveTab, ActionDispatcher onCloudFileClick, ActionDispatcher onLocalFileClick, ActionDispatcher onTransferTaskAction, ActionDispatcher removeTransferTask, TaskActions clearTransferTasks, ActionDispatcher ensureUploadPageLoaded, TaskActions dismissLocalFileDialog, TaskActions openFromLocalDialog, ActionDispatcher setLocalFileDialogPassword, TaskActions extractArchiveFromLocalDialog, TaskActions deleteLocalFileFromDialog, TaskActions dismissLocalFolderDialog,
                   TaskActions openFromLocalFolderDialog, TaskActions deleteFromLocalFolderDialog, TaskActions confirmExtractResultDialog, TaskActions dismissExtractResultDialog, TaskActions cancelArchiveExtract, TaskActions runExtractInBackground, TaskActions closeFolderViewer, TaskActions dismissFileDialog, TaskActions onFileDialogPrimaryAction, TaskActions onFileDialogPlayAction, TaskActions onFileDialogSaveAction,
                   TaskActions showE2eeUnlockDialog, TaskActions unlockE2eeWithSavedKey, ActionDispatcher setE2eePassword, TaskActions unlockE2eeWithPassword, TaskActions dismissE2eeUnlockDialog, ActivityAction lockE2ee, ActivityAction forgetSavedKey, TaskActions stopInlineVideoPlay, TaskActions stopInlineAudioPlay, TaskActions stopInlineImageView,
                   TaskActions stopInlinePdfView, AuthViewModelAction stopInlineTextView, int changed, int changed1, int changed2, int changed3, int changed4) {
        // The arity passed to Lambda is two, matching the composer and the integer argument of
        // invoke.
        super(2);
        // Plain reference stores with no null checks: a null argument is kept, and because casting
        // null always succeeds in Java, it reaches homeScreen as null.
        this.state = state;
        this.refreshFiles = refreshFiles;
        this.goCloudParentFolder = goCloudParentFolder;
        this.loadMoreCloudFiles = loadMoreCloudFiles;
        this.refreshFilesCallback = refreshFilesCallback;
        this.setKeyword = setKeyword;
        this.setLocalKeyword = setLocalKeyword;
        this.shareLocalFile = shareLocalFile;
        this.logout = logout;
        this.refreshUserInfo = refreshUserInfo;
        this.openFeedbackPage = openFeedbackPage;
        this.openVipPage = openVipPage;
        this.setActiveTab = setActiveTab;
        this.onCloudFileClick = onCloudFileClick;
        this.onLocalFileClick = onLocalFileClick;
        this.onTransferTaskAction = onTransferTaskAction;
        this.removeTransferTask = removeTransferTask;
        this.clearTransferTasks = clearTransferTasks;
        this.ensureUploadPageLoaded = ensureUploadPageLoaded;
        this.dismissLocalFileDialog = dismissLocalFileDialog;
        this.openFromLocalDialog = openFromLocalDialog;
        this.setLocalFileDialogPassword = setLocalFileDialogPassword;
        this.extractArchiveFromLocalDialog = extractArchiveFromLocalDialog;
        this.deleteLocalFileFromDialog = deleteLocalFileFromDialog;
        this.dismissLocalFolderDialog = dismissLocalFolderDialog;
        this.openFromLocalFolderDialog = openFromLocalFolderDialog;
        this.deleteFromLocalFolderDialog = deleteFromLocalFolderDialog;
        this.confirmExtractResultDialog = confirmExtractResultDialog;
        this.dismissExtractResultDialog = dismissExtractResultDialog;
        this.cancelArchiveExtract = cancelArchiveExtract;
        this.runExtractInBackground = runExtractInBackground;
        this.closeFolderViewer = closeFolderViewer;
        this.dismissFileDialog = dismissFileDialog;
        this.onFileDialogPrimaryAction = onFileDialogPrimaryAction;
        this.onFileDialogPlayAction = onFileDialogPlayAction;
        this.onFileDialogSaveAction = onFileDialogSaveAction;
        this.showE2eeUnlockDialog = showE2eeUnlockDialog;
        this.unlockE2eeWithSavedKey = unlockE2eeWithSavedKey;
        this.setE2eePassword = setE2eePassword;
        this.unlockE2eeWithPassword = unlockE2eeWithPassword;
        this.dismissE2eeUnlockDialog = dismissE2eeUnlockDialog;
        this.lockE2ee = lockE2ee;
        this.forgetSavedKey = forgetSavedKey;
        this.stopInlineVideoPlay = stopInlineVideoPlay;
        this.stopInlineAudioPlay = stopInlineAudioPlay;
        this.stopInlineImageView = stopInlineImageView;
        this.stopInlinePdfView = stopInlinePdfView;
        this.stopInlineTextView = stopInlineTextView;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * Arity-two entry point that the composition calls with the composer and an integer; it draws
     * nothing itself and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not an ai.q_2, before any flag is
        // converted or homeScreen is reached.
        ai.q_2 composer = (ai.q_2) composerArg;
        ((Number) changedArg).intValue();
        // Only changed has its lowest bit forced on before conversion: a changed of 4 becomes
        // 5, while 5 stays 5. The other four pass through as given.
        int changedFlags = ai.d_2.at(this.changed | 1);
        // Each converted value goes into the homeScreen slot that matches its index, so
        // changedFlags1 comes from changed1, and so on through changedFlags4.
        int changedFlags1 = ai.d_2.at(this.changed1);
        int changedFlags2 = ai.d_2.at(this.changed2);
        int changedFlags3 = ai.d_2.at(this.changed3);
        int changedFlags4 = ai.d_2.at(this.changed4);
        // These casts cannot fail, because the final fields were only ever assigned from
        // parameters of exactly these types. The composer goes after the callbacks and before the
        // five flag values.
        HomeComposables.homeScreen(this.state, (TaskActions) this.refreshFiles, (TaskActions) this.goCloudParentFolder, (TaskActions) this.loadMoreCloudFiles,
                (AuthViewModelAction) this.refreshFilesCallback, (ActionDispatcher) this.setKeyword, (ActionDispatcher) this.setLocalKeyword,
                (ActionDispatcher) this.shareLocalFile, (AuthViewModelAction) this.logout, (AuthViewModelAction) this.refreshUserInfo,
                (TaskActions) this.openFeedbackPage, (TaskActions) this.openVipPage, (ActionDispatcher) this.setActiveTab,
                (ActionDispatcher) this.onCloudFileClick, (ActionDispatcher) this.onLocalFileClick, (ActionDispatcher) this.onTransferTaskAction,
                (ActionDispatcher) this.removeTransferTask, (TaskActions) this.clearTransferTasks, (ActionDispatcher) this.ensureUploadPageLoaded,
                (TaskActions) this.dismissLocalFileDialog, (TaskActions) this.openFromLocalDialog, (ActionDispatcher) this.setLocalFileDialogPassword,
                (TaskActions) this.extractArchiveFromLocalDialog, (TaskActions) this.deleteLocalFileFromDialog, (TaskActions) this.dismissLocalFolderDialog,
                (TaskActions) this.openFromLocalFolderDialog, (TaskActions) this.deleteFromLocalFolderDialog, (TaskActions) this.confirmExtractResultDialog,
                (TaskActions) this.dismissExtractResultDialog, (TaskActions) this.cancelArchiveExtract, (TaskActions) this.runExtractInBackground,
                (TaskActions) this.closeFolderViewer, (TaskActions) this.dismissFileDialog, (TaskActions) this.onFileDialogPrimaryAction,
                (TaskActions) this.onFileDialogPlayAction, (TaskActions) this.onFileDialogSaveAction, (TaskActions) this.showE2eeUnlockDialog,
                (TaskActions) this.unlockE2eeWithSavedKey, (ActionDispatcher) this.setE2eePassword, (TaskActions) this.unlockE2eeWithPassword,
                (TaskActions) this.dismissE2eeUnlockDialog, (ActivityAction) this.lockE2ee, (ActivityAction) this.forgetSavedKey,
                (TaskActions) this.stopInlineVideoPlay, (TaskActions) this.stopInlineAudioPlay, (TaskActions) this.stopInlineImageView,
                (TaskActions) this.stopInlinePdfView, (AuthViewModelAction) this.stopInlineTextView, composer, changedFlags, changedFlags1,
                changedFlags2, changedFlags3, changedFlags4);
        // Nothing from homeScreen is passed back; Unit.INSTANCE is the value a Kotlin function
        // typed to return Unit must give its Java callers.
        return Unit.INSTANCE;
    }
}
