/*
 * Turns one numeric action id into one user command on a TransferViewModel, so a single Function0
 * can serve as many different bound callbacks. invoke() reads the view model's uiState and often
 * first checks ensureAllowed(false). It then calls view-model methods such as cancelTask,
 * openFolder, startExtract, startDownload or reloadFileList. It publishes a new AppUiState built
 * by copy$default, whose two bit masks choose which argument positions change. All shared state
 * goes through the receiver: uiState, session, userStoppedKeys, extractFuture and
 * extractCancelled. Several branches write the new state first and only then call loadDirectory,
 * reloadFileList or openFolder.
 */
package app.action;

import app.download.AppUiState;
import app.download.FileActionDialogState;
import app.download.LocalFileDialogState;
import app.download.LocalFolderDialogState;
import app.download.TransferTask;
import app.download.TransferViewModel;

import kotlin.collections.EmptyList;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.CloudSession;
import app.model.UserInfo;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

// Bound view-model action; actionId selects which one invoke() runs.
public final class TaskActions extends FunctionReferenceImpl implements Function0 {

    /**
     * Set once in the constructor and never changed. Values 0 through 28 each have their own
     * branch in invoke(). Every other value, including negative ones, runs the default branch.
     */
    public final int actionId;

    /**
     * The super call takes the other arguments in the order of this constructor; the last is not
     * passed to it at all. It is kept only as actionId.
     */
    public TaskActions(int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int actionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionId = actionId;
    }

    /**
     * Runs the action picked by actionId against the view model held in this.receiver and always returns
     * kotlin.Unit.INSTANCE. In every AppUiState.copy$default call the last two ints are bit masks over the
     * argument list: a cleared bit takes the passed argument, a set bit keeps the current value.
     * For example, -5 clears only bit 2, so only the third argument, the message, changes, while
     * 268435455 keeps all of arguments 33 to 60.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch casts this.receiver to TransferViewModel. A receiver of any other type
        // makes the branch throw ClassCastException instead of returning Unit.
        switch (actionId) {
            case 0:
                TransferViewModel transferViewModel = (TransferViewModel) this.receiver;
                // When ensureAllowed(false) returns false, this branch leaves the state untouched
                // and just returns Unit. The same gate guards cases 1, 5, 7, 9, 10 and 24.
                if (transferViewModel.ensureAllowed(false)) {
                    try {
                        // The page address is stored XOR-masked.
                        byte[] bytes = Base64.decode("X0NDR0QNGBhAQEAZTl5RXltSGVRYWg==", Base64.DEFAULT);
                        // Decoding takes two steps: Base64 first, then an in-place XOR of every
                        // byte with 55. Only after the loop finishes are the bytes read as UTF-8
                        // for Uri.parse.
                        int length = bytes.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            bytes[i2] = (byte) (bytes[i2] ^ 55);
                        }
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                        // started from the application context and not from an Activity.
                        transferViewModel.appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new String(bytes, Charsets.UTF_8))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception unused) {
                        // Any exception from decoding, parsing or startActivity lands here and is
                        // shown as a message instead of propagating. One example is
                        // ActivityNotFoundException when no app handles the view intent.
                        MutableStateFlow<AppUiState> mutableState = transferViewModel.uiState;
                        mutableState.setValue(AppUiState.copy$default(mutableState.getValue(), false, false, "无法打开反馈页面", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                    }
                }
                return unit;
            case 1:
                TransferViewModel transferViewModel2 = (TransferViewModel) this.receiver;
                MutableStateFlow<AppUiState> mutableState2 = transferViewModel2.uiState;
                if (transferViewModel2.ensureAllowed(false)) {
                    try {
                        CloudSession cloudSession = transferViewModel2.session;
                        // The user id comes from the first source that exists: the session's uid,
                        // then userInfo.userId from the current state, then 0. For example, with
                        // no session and userInfo holding 57, userId is 57.
                        int userId;
                        if (cloudSession != null) {
                            userId = cloudSession.uid;
                        } else {
                            UserInfo userInfo = mutableState2.getValue().userInfo;
                            if (userInfo != null) {
                                userId = userInfo.userId;
                            } else {
                                userId = 0;
                            }
                        }
                        // Negative ids are clamped to 0, so the check below treats them like a
                        // missing user. An id of -3 therefore gives the invalid-user message
                        // rather than a URL.
                        if (userId < 0) {
                            userId = 0;
                        }
                        if (userId <= 0) {
                            AppUiState appUiState = AppUiState.copy$default(mutableState2.getValue(), false, false, "用户信息无效", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455);
                            mutableState2.setValue(appUiState);
                        } else {
                            // A second masked string is decoded the same way and appended to the
                            // decimal user id. buildKey derives bkey from that joined text, so for
                            // userId 42 its input is "42" followed by the decoded suffix.
                            byte[] bytes2 = Base64.decode("BllBQV5YBkEGBQcFDgZRBgVfRQU=", 0);
                            int length2 = bytes2.length;
                            for (int i3 = 0; i3 < length2; i3++) {
                                bytes2[i3] = (byte) (bytes2[i3] ^ 55);
                            }
                            String bkey = TransferViewModel.buildKey(userId + new String(bytes2, Charsets.UTF_8));
                            byte[] bytes3 = Base64.decode("X0NDR0QNGBhAQEAZTl5RXltSGVRYWg==", Base64.DEFAULT);
                            int length3 = bytes3.length;
                            for (int i4 = 0; i4 < length3; i4++) {
                                bytes3[i4] = (byte) (bytes3[i4] ^ 55);
                            }
                            // The final URL is the decoded base address, then /wap.php?action=vip,
                            // then uid and bkey as query values. With userId 42 it ends in
                            // &uid=42&bkey= followed by the derived key.
                            transferViewModel2.appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new String(bytes3, Charsets.UTF_8) + "/wap.php?action=vip&uid=" + userId + "&bkey=" + bkey)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    } catch (Exception unused2) {
                        // Reached on any exception inside the try, including one thrown by
                        // buildKey or by the decode steps. The user sees a message and the branch
                        // still returns Unit.
                        mutableState2.setValue(AppUiState.copy$default(mutableState2.getValue(), false, false, "无法打开购买会员页面", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                    }
                }
                return unit;
            case 2:
                TransferViewModel transferViewModel3 = (TransferViewModel) this.receiver;
                MutableStateFlow<AppUiState> mutableState3 = transferViewModel3.uiState;
                // Each task's key is added to userStoppedKeys before cancelTask runs for it.
                Iterator<TransferTask> it = mutableState3.getValue().transferTasks.iterator();
                // The loop exits only through the return inside it. Once the iterator is
                // exhausted, the final state is written and the method returns, so control never
                // falls through into case 3.
                while (true) {
                    if (!it.hasNext()) {
                        // The state is read again after all cancellations, so the copy keeps every
                        // other field as it is now. Mask -8193 clears bit 13, so only argument 14,
                        // the task list, is replaced with the empty list.
                        AppUiState state = mutableState3.getValue();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        mutableState3.setValue(AppUiState.copy$default(state, false, false, null, null, null, false, 0, false, null, null, null, null, null, emptyList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -8193, 268435455));
                        // The state is cleared first. Then the same EmptyList.INSTANCE is
                        // persisted by saveTasks and handed to updateKeepAliveService, and
                        // loadDirectory refreshes the local listing.
                        transferViewModel3.saveTasks(emptyList);
                        transferViewModel3.updateKeepAliveService(emptyList);
                        transferViewModel3.loadDirectory();
                        return unit;
                    }
                    TransferTask next = it.next();
                    transferViewModel3.userStoppedKeys.add(next.fileUuid);
                    transferViewModel3.cancelTask(next.fileUuid);
                    // Only unfinished tasks have their partial file removed. A task whose status
                    // equals "已完成" keeps its local file.
                    if (!Intrinsics.areEqual(next.status, "已完成")) {
                        TransferViewModel.deletePartialFile(next.localPath);
                    }
                }
            case 3:
                ((TransferViewModel) this.receiver).uiState.setValue(AppUiState.copy$default(((TransferViewModel) this.receiver).uiState.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435423));
                return unit;
            case 4:
                ((TransferViewModel) this.receiver).reloadFileList();
                return unit;
            case 5:
                TransferViewModel transferViewModel4 = (TransferViewModel) this.receiver;
                if (transferViewModel4.ensureAllowed(false)) {
                    MutableStateFlow<AppUiState> mutableState4 = transferViewModel4.uiState;
                    // Nothing happens when no local file dialog is open.
                    LocalFileDialogState localFileDialogState = mutableState4.getValue().localFileDialog;
                    if (localFileDialogState != null) {
                        // An archive with extracted output opens that folder, but only when
                        // kotlin.text.isBlank rejects the stored path. Every other archive case starts a new
                        // extraction.
                        if (localFileDialogState.isArchive) {
                            String extractedDirPath = localFileDialogState.extractedDirPath;
                            if (localFileDialogState.hasExtractedOutput && !StringsKt.isBlank(extractedDirPath)) {
                                // Here argument 38 is cleared before openFolder runs. In the
                                // non-archive branch below the order is reversed: the file is
                                // opened first and the dialog cleared afterwards.
                                mutableState4.setValue(AppUiState.copy$default(mutableState4.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435423));
                                transferViewModel4.openFolder(extractedDirPath, false, true);
                            } else {
                                transferViewModel4.startExtract();
                            }
                        } else {
                            // No result of openLocalFile is read here, so the dialog is cleared
                            // once it returns, whatever it did.
                            transferViewModel4.openLocalFile(localFileDialogState.path);
                            mutableState4.setValue(AppUiState.copy$default(mutableState4.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435423));
                        }
                    }
                }
                return unit;
            case 6:
                ((TransferViewModel) this.receiver).startExtract();
                return unit;
            case 7:
                TransferViewModel transferViewModelFile = (TransferViewModel) this.receiver;
                if (transferViewModelFile.ensureAllowed(false)) {
                    MutableStateFlow<AppUiState> mutableState5 = transferViewModelFile.uiState;
                    LocalFileDialogState localFileDialogState2 = mutableState5.getValue().localFileDialog;
                    if (localFileDialogState2 != null) {
                        // The same path string drives both the delete and the task matching below.
                        String filePath = localFileDialogState2.path;
                        File file = new File(filePath);
                        Object deleteResult;
                        try {
                            // The && chain short-circuits, so delete() is called only for an
                            // existing regular file. A directory or a missing path yields false
                            // without any delete attempt.
                            deleteResult = Boolean.valueOf(file.exists() && file.isFile() && file.delete());
                        } catch (Throwable error) {
                            // A throwable from the checks or the delete, such as a
                            // SecurityException, is kept as a kotlin Result failure value rather
                            // than rethrown.
                            deleteResult = ResultKt.createFailure(error);
                        }
                        Boolean deleted = Boolean.FALSE;
                        // A result that is a Result.Failure is read as false, so a thrown delete is
                        // reported as a failure.
                        if (!(deleteResult instanceof Result.Failure)) {
                            deleted = (Boolean) deleteResult;
                        }
                        if (deleted.booleanValue()) {
                            Iterable<TransferTask> tasks = mutableState5.getValue().transferTasks;
                            ArrayList matchingTasks = new ArrayList();
                            for (Object task : tasks) {
                                // Tasks are matched to the file by exact local path. Every match
                                // is cancelled and has its key removed from userStoppedKeys before the
                                // list is rebuilt.
                                if (Intrinsics.areEqual(((TransferTask) task).localPath, filePath)) {
                                    matchingTasks.add(task);
                                }
                            }
                            // Cancelling walks the separate list of matches, not transferTasks
                            // itself. Changes that cancelTask makes to the state therefore cannot
                            // disturb this loop.
                            Iterator it2 = matchingTasks.iterator();
                            while (it2.hasNext()) {
                                TransferTask transferTask = (TransferTask) it2.next();
                                transferViewModelFile.userStoppedKeys.remove(transferTask.fileUuid);
                                transferViewModelFile.cancelTask(transferTask.fileUuid);
                            }
                            // The task list is read again after cancelling, and only tasks whose
                            // localPath differs from the deleted file are kept. For example, with
                            // tasks at /d/a.zip and /d/b.zip and /d/a.zip deleted, only the
                            // /d/b.zip task stays.
                            Iterable<TransferTask> currentTasks = mutableState5.getValue().transferTasks;
                            ArrayList remainingTasks = new ArrayList();
                            for (Object task : currentTasks) {
                                if (!Intrinsics.areEqual(((TransferTask) task).localPath, filePath)) {
                                    remainingTasks.add(task);
                                }
                            }
                            // Mask -8197 clears bits 2 and 13, replacing the message and putting
                            // the filtered list in argument 14. 268435423 sets argument 38 to
                            // null, the same slot case 3 clears.
                            mutableState5.setValue(AppUiState.copy$default(mutableState5.getValue(), false, false, "已删除: " + file.getName(), null, null, false, 0, false, null, null, null, null, null, remainingTasks, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -8197, 268435423));
                            // The filtered list is persisted only after the state write, so saved
                            // tasks match the published state.
                            transferViewModelFile.saveTasks(remainingTasks);
                        } else {
                            // On failure argument 38 is cleared as well, so the dialog closes
                            // whether or not the delete worked.
                            mutableState5.setValue(AppUiState.copy$default(mutableState5.getValue(), false, false, "删除失败", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435423));
                        }
                        // loadDirectory runs after both outcomes, refreshing the listing whether
                        // the file was removed or not.
                        transferViewModelFile.loadDirectory();
                    }
                }
                return unit;
            case 8:
                ((TransferViewModel) this.receiver).uiState.setValue(AppUiState.copy$default(((TransferViewModel) this.receiver).uiState.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435439));
                return unit;
            case 9:
                TransferViewModel transferViewModel5 = (TransferViewModel) this.receiver;
                if (transferViewModel5.ensureAllowed(false)) {
                    MutableStateFlow<AppUiState> mutableState6 = transferViewModel5.uiState;
                    LocalFolderDialogState localFolderDialogState = mutableState6.getValue().localFolderDialog;
                    if (localFolderDialogState != null) {
                        // The folder is opened with its second flag set from the viewer's current
                        // path, as judged by kotlin.text.isBlank.
                        boolean pushCurrent = !StringsKt.isBlank(mutableState6.getValue().folderViewerPath);
                        // Mask 268435439 clears bit 4 of the second mask, so argument 37 becomes
                        // null; cases 8 and 10 clear the same slot. The dialog is closed before
                        // openFolder runs.
                        mutableState6.setValue(AppUiState.copy$default(mutableState6.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435439));
                        transferViewModel5.openFolder(localFolderDialogState.path, pushCurrent);
                    }
                }
                return unit;
            case 10:
                TransferViewModel transferViewModelFolder = (TransferViewModel) this.receiver;
                if (transferViewModelFolder.ensureAllowed(false)) {
                    MutableStateFlow<AppUiState> mutableState7 = transferViewModelFolder.uiState;
                    LocalFolderDialogState localFolderDialogState2 = mutableState7.getValue().localFolderDialog;
                    if (localFolderDialogState2 != null) {
                        // The folder path is used for the recursive delete and, through
                        // getAbsolutePath, for comparing against the viewer's path and its stack.
                        File file2 = new File(localFolderDialogState2.path);
                        Object deleteResult2;
                        try {
                            // Only an existing directory is handed to kotlin.io.deleteRecursively. A missing path or
                            // a plain file is reported as a failed folder delete.
                            deleteResult2 = Boolean.valueOf(file2.exists() && file2.isDirectory() && FilesKt.deleteRecursively(file2));
                        } catch (Throwable error) {
                            deleteResult2 = ResultKt.createFailure(error);
                        }
                        Boolean folderDeleted = Boolean.FALSE;
                        // As in case 7, a failure value left by a throwing delete counts as not
                        // deleted.
                        if (!(deleteResult2 instanceof Result.Failure)) {
                            folderDeleted = (Boolean) deleteResult2;
                        }
                        if (!folderDeleted.booleanValue()) {
                            // A failure shows a message and still clears argument 37, so the
                            // folder dialog closes either way.
                            mutableState7.setValue(AppUiState.copy$default(mutableState7.getValue(), false, false, "删除文件夹失败", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435439));
                        } else {
                            // The separator is appended before the prefix test, so a sibling that
                            // only shares a name prefix is not caught. Deleting /s/a matches a
                            // viewer at /s/a or /s/a/x, but not one at /s/ab.
                            String viewerPath = mutableState7.getValue().folderViewerPath;
                            // True when the folder viewer is showing the deleted folder or one inside it.
                            boolean viewerInDeletedFolder = (StringsKt.isBlank(viewerPath) || (!viewerPath.equals(file2.getAbsolutePath()) && !StringsKt.startsWith(viewerPath, file2.getAbsolutePath() + File.separator, false))) ? false : true;
                            List folderStack;
                            if (viewerInDeletedFolder) {
                                // When the viewer was inside the deleted folder, stack entries
                                // equal to it or below it are dropped by the same
                                // equality-or-prefix test, and the rest keep their order.
                                // Otherwise the stack is reused unchanged.
                                ArrayList remainingStack = new ArrayList();
                                for (Object stackEntry : mutableState7.getValue().folderViewerStack) {
                                    String stackPath = (String) stackEntry;
                                    if (!Intrinsics.areEqual(stackPath, file2.getAbsolutePath()) && !StringsKt.startsWith(stackPath, file2.getAbsolutePath() + File.separator, false)) {
                                        remainingStack.add(stackEntry);
                                    }
                                }
                                folderStack = remainingStack;
                            } else {
                                folderStack = mutableState7.getValue().folderViewerStack;
                            }
                            // Mask 268435425 clears bits 1 to 4 of the second mask, replacing
                            // arguments 34 to 37. These are the viewer path (empty when the viewer
                            // was inside the deleted folder), the stack, the item list (empty in
                            // that same case), and argument 37, set to null.
                            AppUiState deletedFolderState = AppUiState.copy$default(mutableState7.getValue(), false, false, "已删除文件夹: " + file2.getName(), null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, viewerInDeletedFolder ? "" : mutableState7.getValue().folderViewerPath, folderStack, viewerInDeletedFolder ? EmptyList.INSTANCE : mutableState7.getValue().folderViewerItems, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435425);
                            mutableState7.setValue(deletedFolderState);
                            // The state is written before loadDirectory and before the viewer
                            // step. The path read below for reopening is therefore the one just
                            // written.
                            transferViewModelFolder.loadDirectory();
                            if (viewerInDeletedFolder) {
                                transferViewModelFolder.closeFolderViewer();
                            } else {
                                String currentViewerPath = mutableState7.getValue().folderViewerPath;
                                if (!StringsKt.isBlank(currentViewerPath)) {
                                    // When the viewer stayed outside the deleted folder, its
                                    // current path is opened again to refresh its listing. A blank
                                    // path skips the reopen.
                                    transferViewModelFolder.openFolder(currentViewerPath);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 11:
                TransferViewModel transferViewModel6 = (TransferViewModel) this.receiver;
                MutableStateFlow<AppUiState> mutableState8 = transferViewModel6.uiState;
                // The result folder path is read before the copy replaces the state, so it
                // reflects the state at the moment of the action.
                String resultFolderPath = mutableState8.getValue().extractResultFolderPath;
                // Mask -402653185 clears bits 27 and 28, so arguments 28 and 29 become empty
                // strings. Case 12 writes the same reset but opens nothing.
                mutableState8.setValue(AppUiState.copy$default(mutableState8.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -402653185, 268435455));
                if (!StringsKt.isBlank(resultFolderPath)) {
                    // Opens with the same false and true arguments case 5 uses for extracted
                    // output, and only when kotlin.text.isBlank rejects the path.
                    transferViewModel6.openFolder(resultFolderPath, false, true);
                }
                return unit;
            case 12:
                ((TransferViewModel) this.receiver).uiState.setValue(AppUiState.copy$default(((TransferViewModel) this.receiver).uiState.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -402653185, 268435455));
                return unit;
            case 13:
                TransferViewModel transferViewModel7 = (TransferViewModel) this.receiver;
                // The flag is set before cancel(true) interrupts a running extraction, so it is
                // already true when the interrupt arrives.
                transferViewModel7.extractCancelled = true;
                Future future = transferViewModel7.extractFuture;
                // A null extractFuture skips only the cancel; the flag, the state update and
                // onExtractCancelled still happen.
                if (future != null) {
                    future.cancel(true);
                }
                LocalFileDialogState localFileDialogState3 = transferViewModel7.uiState.getValue().localFileDialog;
                MutableStateFlow<AppUiState> mutableState9 = transferViewModel7.uiState;
                // Mask 536870907 clears bit 2 and bits 29 to 31: the message changes and arguments
                // 30, 31 and 32 become false, false and 0. 268435358 clears bits 0, 5 and 6:
                // argument 33 becomes an empty string, argument 38 a copy of the local file dialog
                // (null when none is open), and argument 39 an empty list.
                mutableState9.setValue(AppUiState.copy$default(mutableState9.getValue(), false, false, "已取消解压", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, "", null, null, null, null, localFileDialogState3 != null ? LocalFileDialogState.copy(localFileDialogState3, null, false, null, false, 255) : null, EmptyList.INSTANCE, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 536870907, 268435358));
                // onExtractCancelled runs only after the cancelled state has been published.
                TransferViewModel.onExtractCancelled(transferViewModel7);
                return unit;
            case 14:
                TransferViewModel transferViewModel8 = (TransferViewModel) this.receiver;
                MutableStateFlow<AppUiState> mutableState10 = transferViewModel8.uiState;
                // At folder id 0 the branch does nothing. Otherwise the parent is the last id on
                // cloudFolderStack and the stack loses that entry. For stack [3, 7] the new folder
                // is 7 and the stack becomes [3]; an empty stack goes back to folder 0.
                if (mutableState10.getValue().cloudFolderId != 0) {
                    List cloudFolderStack = (List) mutableState10.getValue().cloudFolderStack;
                    int parentFolderId = cloudFolderStack.isEmpty() ? 0 : ((Number) CollectionsKt.last(cloudFolderStack)).intValue();
                    List parentStack = cloudFolderStack.isEmpty() ? EmptyList.INSTANCE : CollectionsKt.dropLast(cloudFolderStack, 1);
                    // Mask -1025 sets argument 11 to an empty string. 268419583 clears bits 9 to
                    // 13, replacing arguments 42 to 46 with the parent id, the shortened stack, 1,
                    // true and false. reloadFileList then runs on that state.
                    mutableState10.setValue(AppUiState.copy$default(mutableState10.getValue(), false, false, null, null, null, false, 0, false, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, parentFolderId, parentStack, 1, true, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1025, 268419583));
                    transferViewModel8.reloadFileList();
                }
                return unit;
            case 15:
                // Acts only while extractProgressVisible is true; otherwise the branch changes
                // nothing.
                if (((TransferViewModel) this.receiver).uiState.getValue().extractProgressVisible) {
                    MutableStateFlow<AppUiState> mutableState11 = ((TransferViewModel) this.receiver).uiState;
                    // Mask -2013267973 clears bits 2, 11 and 27 to 30. It replaces the message,
                    // sets argument 12 to null, and sets arguments 28 to 31 to two empty strings,
                    // false and true. 268435407 sets arguments 37 and 38 to null.
                    mutableState11.setValue(AppUiState.copy$default(mutableState11.getValue(), false, false, "解压已转入后台继续执行", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", false, true, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -2013267973, 268435407));
                }
                return unit;
            case 16:
                ((TransferViewModel) this.receiver).closeFolderViewer();
                return unit;
            case 17:
                ((TransferViewModel) this.receiver).closeDialog();
                return unit;
            case 18:
                TransferViewModel transferViewModel9 = (TransferViewModel) this.receiver;
                FileActionDialogState fileActionDialogState = transferViewModel9.uiState.getValue().fileDialog;
                // Ignored while no dialog is open or the dialog is busy. A downloaded file is
                // opened from its local path. Otherwise a download starts from the dialog's uuid,
                // name, link, path, E2EE flag and password, with -1L for the numeric argument.
                if (fileActionDialogState != null && !fileActionDialogState.busy) {
                    if (fileActionDialogState.downloaded) {
                        transferViewModel9.openLocalFile(fileActionDialogState.localPath);
                    } else {
                        transferViewModel9.startDownload(fileActionDialogState.fileUuid, fileActionDialogState.fileName, fileActionDialogState.link, fileActionDialogState.localPath, -1L, fileActionDialogState.isE2ee, fileActionDialogState.filePass);
                    }
                }
                return unit;
            case 19:
                TransferViewModel transferViewModel10 = (TransferViewModel) this.receiver;
                FileActionDialogState fileActionDialogState2 = transferViewModel10.uiState.getValue().fileDialog;
                // Only video dialogs act; any other dialog, or none, leaves the state as is.
                if (fileActionDialogState2 != null && fileActionDialogState2.isVideo) {
                    if (fileActionDialogState2.downloaded) {
                        transferViewModel10.openLocalFile(fileActionDialogState2.localPath);
                    } else if (fileActionDialogState2.isE2ee && !fileActionDialogState2.downloaded) {
                        MutableStateFlow<AppUiState> mutableState12 = transferViewModel10.uiState;
                        mutableState12.setValue(AppUiState.copy$default(mutableState12.getValue(), false, false, "端到端加密视频需先下载解密后再播放", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                    } else {
                        // Mask -395265 clears bits 11, 17 and 18. Argument 12 becomes null and
                        // arguments 18 and 19 take the dialog's link and file name; case 26 resets
                        // those two slots.
                        transferViewModel10.uiState.setValue(AppUiState.copy$default(transferViewModel10.uiState.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, fileActionDialogState2.link, fileActionDialogState2.fileName, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -395265, 268435455));
                    }
                }
                return unit;
            case 20:
                TransferViewModel transferViewModel11 = (TransferViewModel) this.receiver;
                FileActionDialogState fileActionDialogState3 = transferViewModel11.uiState.getValue().fileDialog;
                // Needs a dialog that allows saving and is not busy; any other state leaves
                // everything as is.
                if (fileActionDialogState3 != null && fileActionDialogState3.allowSave && !fileActionDialogState3.busy) {
                    CloudSession cloudSession2 = transferViewModel11.session;
                    if (cloudSession2 == null) {
                        MutableStateFlow<AppUiState> mutableState13 = transferViewModel11.uiState;
                        mutableState13.setValue(AppUiState.copy$default(mutableState13.getValue(), false, false, "请先登录", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                    } else {
                        // The save runs as SaveToNetdiskJob in the view model's coroutine scope on
                        // the scope's own dispatcher (saveToNetdisk).
                        transferViewModel11.saveToNetdisk(fileActionDialogState3, cloudSession2);
                    }
                }
                return unit;
            case 21:
                TransferViewModel transferViewModel12 = (TransferViewModel) this.receiver;
                MutableStateFlow<AppUiState> mutableState14 = transferViewModel12.uiState;
                // Mask 267862015 clears bits 14, 15 and 19 of the second mask. It replaces
                // arguments 47, 48 and 52 with the auth state rebuilt from the current session
                // (which may be null), true, and an empty string.
                mutableState14.setValue(AppUiState.copy$default(mutableState14.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, transferViewModel12.buildAuthState(transferViewModel12.session), true, false, null, false, "", false, null, null, null, null, false, null, -1, 267862015));
                return unit;
            case 22:
                TransferViewModel transferViewModel13 = (TransferViewModel) this.receiver;
                MutableStateFlow<AppUiState> mutableState15 = transferViewModel13.uiState;
                // When unlock is not required, unlockE2ee(true) runs. Otherwise no unlock is
                // tried: mask 267878399 sets argument 48 to true and puts the prompt text in
                // argument 52.
                if (!mutableState15.getValue().e2eeUnlockRequired) {
                    transferViewModel13.unlockE2ee(true);
                } else {
                    mutableState15.setValue(AppUiState.copy$default(mutableState15.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, true, false, null, false, "登录后首次验证必须输入登录密码", false, null, null, null, null, false, null, -1, 267878399));
                }
                return unit;
            case 23:
                ((TransferViewModel) this.receiver).unlockE2ee(false);
                return unit;
            case 24:
                TransferViewModel transferViewModel14 = (TransferViewModel) this.receiver;
                if (transferViewModel14.ensureAllowed(false)) {
                    CloudSession cloudSession3 = transferViewModel14.session;
                    if (cloudSession3 != null) {
                        AppUiState state = transferViewModel14.uiState.getValue();
                        // A further page is loaded only when no load or load-more is running, more
                        // pages exist, and kotlin.text.isBlank holds for the keyword. This keeps repeated
                        // triggers from starting overlapping loads.
                        if (!state.loading && !state.cloudLoadingMore && state.cloudHasMore && StringsKt.isBlank(state.keyword)) {
                            transferViewModel14.loadNextCloudPage(cloudSession3);
                        }
                    }
                }
                return unit;
            case 25:
                MutableStateFlow<AppUiState> mutableState16 = ((TransferViewModel) this.receiver).uiState;
                // Nothing happens while e2eeBusy is true. When unlock is required, the message and
                // argument 52 both get the prompt and argument 48 becomes true. Otherwise mask
                // 267747327 sets argument 48 to false and arguments 50 and 52 to empty strings.
                if (!mutableState16.getValue().e2eeBusy) {
                    if (mutableState16.getValue().e2eeUnlockRequired) {
                        mutableState16.setValue(AppUiState.copy$default(mutableState16.getValue(), false, false, "请输入登录密码后继续", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, true, false, null, false, "请输入登录密码后继续", false, null, null, null, null, false, null, -5, 267878399));
                    } else {
                        mutableState16.setValue(AppUiState.copy$default(mutableState16.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, "", false, "", false, null, null, null, null, false, null, -1, 267747327));
                    }
                }
                return unit;
            case 26:
                MutableStateFlow<AppUiState> mutableState17 = ((TransferViewModel) this.receiver).uiState;
                // Mask -393217 clears bits 17 and 18, so argument 18 becomes null and argument 19
                // an empty string. These are the two slots case 19 fills with link and file name.
                mutableState17.setValue(AppUiState.copy$default(mutableState17.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -393217, 268435455));
                return unit;
            case 27:
                MutableStateFlow<AppUiState> mutableState18 = ((TransferViewModel) this.receiver).uiState;
                // Mask -1572865 clears bits 19 and 20, so argument 20 becomes null and argument 21
                // an empty string.
                mutableState18.setValue(AppUiState.copy$default(mutableState18.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1572865, 268435455));
                return unit;
            case 28:
                MutableStateFlow<AppUiState> mutableState19 = ((TransferViewModel) this.receiver).uiState;
                // Mask -6291457 clears bits 21 and 22, so argument 22 becomes null and argument 23
                // an empty string.
                mutableState19.setValue(AppUiState.copy$default(mutableState19.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -6291457, 268435455));
                return unit;
            default:
                MutableStateFlow<AppUiState> mutableState20 = ((TransferViewModel) this.receiver).uiState;
                // Any actionId not matched above ends here, including negatives and values above
                // 28. Mask -25165825 clears bits 23 and 24, so argument 24 becomes null and
                // argument 25 an empty string.
                mutableState20.setValue(AppUiState.copy$default(mutableState20.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -25165825, 268435455));
                return unit;
        }
    }
}
