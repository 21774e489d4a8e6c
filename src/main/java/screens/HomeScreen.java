/*
 * Passes the call from HomeContentLambda on to HomeComposables.homeScreen, which takes the same
 * handlers in the same order but as their inner objects. render reads the dispatcher field of each
 * ValueActions and the action field of each ViewModelActions. TaskActions, ActivityAction, the
 * composer and the five changed ints go on exactly as they arrive. Nothing is kept between calls,
 * so each recomposition is one plain forwarding call.
 */
package screens;

import app.action.ActivityAction;
import app.action.TaskActions;
import app.action.ValueActions;
import app.action.ViewModelActions;
import app.download.AppUiState;
import app.ui.HomeComposables;

/**
 * The home screen as HomeContentLambda calls it. It is app.ui.HomeComposables.homeScreen under another
 * name: each bound view-model method is handed on as the dispatcher class that holds its body.
 */
public final class HomeScreen {
    /**
     * Private, so the class cannot be instantiated from outside and serves only as a holder for
     * the static render.
     */
    private HomeScreen() {
    }

    /**
     * The forwarding is positional, and many neighbouring parameters share a type. Swapping two
     * TaskActions or two ValueActions in either signature still compiles but wires a button or
     * field to the wrong view-model method. When adding or removing a handler, keep render's
     * parameter order identical to homeScreen's.
     */
    public static void render(AppUiState state, TaskActions refreshFiles, TaskActions goCloudParentFolder,
                              TaskActions loadMoreCloudFiles, ViewModelActions refreshFilesCallback,
                              ValueActions setKeyword, ValueActions setLocalKeyword, ValueActions shareLocalFile,
                              ViewModelActions logout, ViewModelActions refreshUserInfo, TaskActions openFeedbackPage,
                              TaskActions openVipPage, ValueActions setActiveTab, ValueActions onCloudFileClick,
                              ValueActions onLocalFileClick, ValueActions onTransferTaskAction,
                              ValueActions removeTransferTask, TaskActions clearTransferTasks,
                              ValueActions ensureUploadPageLoaded, TaskActions dismissLocalFileDialog,
                              TaskActions openFromLocalDialog, ValueActions setLocalFileDialogPassword,
                              TaskActions extractArchiveFromLocalDialog, TaskActions deleteLocalFileFromDialog,
                              TaskActions dismissLocalFolderDialog, TaskActions openFromLocalFolderDialog,
                              TaskActions deleteFromLocalFolderDialog, TaskActions confirmExtractResultDialog,
                              TaskActions dismissExtractResultDialog, TaskActions cancelArchiveExtract,
                              TaskActions runExtractInBackground, TaskActions closeFolderViewer,
                              TaskActions dismissFileDialog, TaskActions onFileDialogPrimaryAction,
                              TaskActions onFileDialogPlayAction, TaskActions onFileDialogSaveAction,
                              TaskActions showE2eeUnlockDialog, TaskActions unlockE2eeWithSavedKey,
                              ValueActions setE2eePassword, TaskActions unlockE2eeWithPassword,
                              TaskActions dismissE2eeUnlockDialog, ActivityAction lockE2ee,
                              ActivityAction forgetSavedKey, TaskActions stopInlineVideoPlay,
                              TaskActions stopInlineAudioPlay, TaskActions stopInlineImageView,
                              TaskActions stopInlinePdfView, ViewModelActions stopInlineTextView, ai.q_2 composer,
                              int changed, int changed1, int changed2, int changed3, int changed4) {
        // Each wrapper is unwrapped at the call site: setKeyword arrives as setKeyword.dispatcher
        // and logout as logout.action, while openVipPage and lockE2ee pass through untouched. A
        // null ValueActions or ViewModelActions makes its field read throw NullPointerException
        // before homeScreen runs. changed through changed4 are handed on unchanged.
        HomeComposables.homeScreen(state, refreshFiles, goCloudParentFolder, loadMoreCloudFiles,
                refreshFilesCallback.action, setKeyword.dispatcher, setLocalKeyword.dispatcher,
                shareLocalFile.dispatcher, logout.action, refreshUserInfo.action, openFeedbackPage, openVipPage,
                setActiveTab.dispatcher, onCloudFileClick.dispatcher, onLocalFileClick.dispatcher,
                onTransferTaskAction.dispatcher, removeTransferTask.dispatcher, clearTransferTasks,
                ensureUploadPageLoaded.dispatcher, dismissLocalFileDialog, openFromLocalDialog,
                setLocalFileDialogPassword.dispatcher, extractArchiveFromLocalDialog, deleteLocalFileFromDialog,
                dismissLocalFolderDialog, openFromLocalFolderDialog, deleteFromLocalFolderDialog,
                confirmExtractResultDialog, dismissExtractResultDialog, cancelArchiveExtract, runExtractInBackground,
                closeFolderViewer, dismissFileDialog, onFileDialogPrimaryAction, onFileDialogPlayAction,
                onFileDialogSaveAction, showE2eeUnlockDialog, unlockE2eeWithSavedKey, setE2eePassword.dispatcher,
                unlockE2eeWithPassword, dismissE2eeUnlockDialog, lockE2ee, forgetSavedKey, stopInlineVideoPlay,
                stopInlineAudioPlay, stopInlineImageView, stopInlinePdfView, stopInlineTextView.action, composer,
                changed, changed1, changed2, changed3, changed4);
    }
}
