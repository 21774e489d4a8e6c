/*
 * Routes single-argument callbacks to one of nineteen behaviours, chosen by the variant passed at
 * construction. Variants 0 to 12 act on a TransferViewModel receiver and mostly replace its
 * uiState value through AppUiState.copy$default. Variants 13 to 16 move Android view focus for a
 * focus host, 17 fails a completion holder, and the default handles hardware key events for a text
 * editor. Each state update reads the current value from the MutableStateFlow, overrides one or a
 * few slots, and writes it back, so later calls in the same branch see the new state. Cases 0, 1,
 * 5 and 12 do nothing unless ensureAllowed(false) returns true.
 */
package app.action;

import app.download.AppUiState;
import app.download.DownloadInfoCoroutineKt;
import app.download.HomeTab;
import app.download.LocalFileDialogState;
import app.download.TransferTask;
import app.download.TransferViewModel;

import app.model.CloudFileItem;
import app.model.CloudSession;

import selection.E2eeStatus;
import selection.PreparedSelection;

import commands.KeyCommandAction;

import listeners.ListenerSet;

import geometry.FocusedRect;

import graphics.RectUtils;

import input.KeyEventWrapper;
import input.KeyEvents;

import hosts.FocusHosts;

import platform.FocusHostView;

import layout.AnnotatedText;
import layout.TextRanges;

import editing.CharInput;
import editing.EditorValue;
import editing.OffsetMap;

import interop.FocusHost;
import interop.FocusViews;

import focus.FocusDirection;
import focus.FocusOwner;
import focus.FocusSearch;
import focus.ProgressTracker;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CompletionHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

import textinput.DeadKeyState;
import textinput.KeyEventHandler;
import textinput.TextLayoutState;
import textinput.UndoState;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import kotlin.io.FilesKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The receiver stored by FunctionReferenceImpl is cast differently in each branch. It is a
 * TransferViewModel for 0 to 12, a FocusHostView for 13 and 14, a FocusHost for 15 and 16, a
 * CompletionHolder for 17, and a KeyEventHandler otherwise. A variant paired with the wrong
 * receiver fails with ClassCastException inside invoke.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Any value outside 0 to 17 falls through to the key-event handling in the default branch.
     */
    public final int variant;

    /**
     * The variant is fixed at construction and picks the branch in invoke. The remaining arguments
     * are passed to FunctionReferenceImpl unchanged.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * The return type depends on the branch. Most branches return Unit, focus search (14) and key
     * handling (default) return a Boolean, and cases 15 and 16 return a ProgressTracker. The
     * expected argument type also changes with the variant.
     */
    @Override
    public final Object invoke(Object argument) {
        // Assigned only in case 5, inside its guard condition.
        CloudSession cloudSession;
        // requiresEditing is set only by the key-command switch. handled is reused by the
        // focus-search path and the character-input path.
        boolean requiresEditing = false;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                HomeTab fileScope = (HomeTab) argument;
                // Throws if the callback passes null. Every branch that takes a String argument
                // repeats the same check.
                Intrinsics.checkNotNullParameter(fileScope, "p0");
                TransferViewModel transferViewModel = (TransferViewModel) this.receiver;
                if (transferViewModel.ensureAllowed(false)) {
                    MutableStateFlow mutableState = transferViewModel.uiState;
                    // The mask -4097 is -1 with bit 12 (4096) cleared, and fileScope sits in
                    // argument slot 12, counting from zero after the current state. The other
                    // variants follow the same pattern (for example -9 with slot 3), so moving an
                    // argument means updating its mask bit too.
                    mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, null, null, null, false, 0, false, null,
                            null, null, null, fileScope, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null,
                            null, false, 0, null, 0, false, false, null, false, false, null, false, null, false,
                            null, null, null, null, false, null, -4097, 268435455));
                    // Only the LOCAL and ACCOUNT tabs trigger a load. Any other tab only changes
                    // slot 12.
                    if (fileScope == HomeTab.LOCAL) {
                        transferViewModel.loadDirectory();
                    } else if (fileScope == HomeTab.ACCOUNT) {
                        transferViewModel.refreshAccountInfo();
                    }
                }
                return unit;
            case 1:
                CloudFileItem cloudFileItem = (CloudFileItem) argument;
                Intrinsics.checkNotNullParameter(cloudFileItem, "p0");
                TransferViewModel transferViewModel2 = (TransferViewModel) this.receiver;
                if (transferViewModel2.ensureAllowed(false)) {
                    MutableStateFlow mutableState2 = transferViewModel2.uiState;
                    if (cloudFileItem.isFolder) {
                        // Appends the current folder id to the stack before switching, so the
                        // stack ends with the parent of the opened folder. For example, with stack
                        // [a] and current folder b, opening c gives stack [a, b] and folder c.
                        List newFolderStack = CollectionsKt.plus(((AppUiState) mutableState2.getValue()).cloudFolderStack, ((AppUiState) mutableState2.getValue()).cloudFolderId);
                        // The second mask 268419583 clears bits 9 to 13, so slots 41 to 45 take
                        // the folder id, the new stack, 1, true and false. The first mask -1025
                        // clears slot 10, which empties the text that case 10 writes there.
                        mutableState2.setValue(AppUiState.copy$default((AppUiState) mutableState2.getValue(), false, false, null, null, null, false, 0, false,
                                null, null, "", null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, false, 0, null, null, null, null,
                                null, null, null, null, false, cloudFileItem.id, newFolderStack, 1, true, false, null, false, false, null,
                                false, null, false, null, null, null, null, false, null, -1025, 268419583));
                        // Called only after the state already holds the new folder id and stack.
                        transferViewModel2.reloadFileList();
                    } else if (!cloudFileItem.isE2ee || !cloudFileItem.e2eeLocked) {
                        // Runs within the view model scope, so it is
                        // cancelled when the view model is cleared.
                        DownloadInfoCoroutineKt.queryDownloadInfo(transferViewModel2, cloudFileItem);
                    } else {
                        // Reached only for a file that has both isE2ee and e2eeLocked set.
                        AppUiState appUiState = (AppUiState) mutableState2.getValue();
                        String errorMessage = cloudFileItem.e2eeError;
                        // A blank e2eeError, including a whitespace-only one, falls back to the
                        // fixed prompt.
                        if (StringsKt.isBlank(errorMessage)) {
                            errorMessage = "端到端加密未解锁，请先在账户页解锁";
                        }
                        // Mask -5 clears bit 2 for the message. The second mask 268402687 clears
                        // bit 15, so slot 47 is set to true alongside it.
                        mutableState2.setValue(AppUiState.copy$default(appUiState, false, false,
                                errorMessage, null, null, false, 0, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false,
                                false, null, true, false, null, false, null, false, null, null, null, null, false,
                                null, -5, 268402687));
                    }
                }
                return unit;
            case 2:
                String localPath = (String) argument;
                Intrinsics.checkNotNullParameter(localPath, "p0");
                ((TransferViewModel) this.receiver).openLocalPath(localPath);
                return unit;
            case 3:
                String taskUuid = (String) argument;
                Intrinsics.checkNotNullParameter(taskUuid, "p0");
                TransferViewModel transferViewModel3 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState3 = transferViewModel3.uiState;
                // Linear search where the first task with a matching fileUuid wins. argument is reused
                // to hold the result and is null when nothing matches.
                Iterator it = ((AppUiState) mutableState3.getValue()).transferTasks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        argument = null;
                        break;
                    } else {
                        argument = it.next();
                        if (Intrinsics.areEqual(((TransferTask) argument).fileUuid, taskUuid)) {
                            break;
                        }
                    }
                }
                // An unknown uuid leaves transferTask null, and the branch returns with no effect.
                TransferTask transferTask = (TransferTask) argument;
                if (transferTask != null) {
                    String status = transferTask.status;
                    // Paused and failed tasks are restarted; other states are handled here.
                    if (!Intrinsics.areEqual(status, "暂停")) {
                        if (!Intrinsics.areEqual(status, "失败")) {
                            if (Intrinsics.areEqual(status, "下载中")) {
                                // A running download is marked in userStoppedKeys and its callbacks are
                                // cancelled. It is not restarted here.
                                transferViewModel3.userStoppedKeys.add(taskUuid);
                                transferViewModel3.cancelCallbacks(taskUuid);
                            } else if (Intrinsics.areEqual(status, "已完成")) {
                                // A completed task switches to the LOCAL tab (slot 12 via mask
                                // -4097, as in case 0), reloads the directory, and then opens the
                                // task's local path.
                                mutableState3.setValue(AppUiState.copy$default((AppUiState) mutableState3.getValue(), false, false, null, null, null, false, 0,
                                        false, null, null, null, null, HomeTab.LOCAL, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, false,
                                        false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0,
                                        false, false, null, false, false, null, false, null, false, null, null,
                                        null, null, false, null, -4097, 268435455));
                                transferViewModel3.loadDirectory();
                                transferViewModel3.openLocalPath(transferTask.localPath);
                            }
                            // Reached for a running task, a completed task and any unrecognised
                            // status. Only the paused and failed statuses reach startDownload
                            // below.
                            return unit;
                        }
                    }
                    // Restarts using the task's stored fields, so the same fileUuid, link, local
                    // path, size and encryption data are reused.
                    transferViewModel3.startDownload(transferTask.fileUuid, transferTask.fileName, transferTask.link, transferTask.localPath, transferTask.totalBytes, transferTask.isE2ee, transferTask.filePass);
                }
                return unit;
            case 4:
                String removedUuid = (String) argument;
                Intrinsics.checkNotNullParameter(removedUuid, "p0");
                TransferViewModel transferViewModel4 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState4 = transferViewModel4.uiState;
                Iterator it2 = ((AppUiState) mutableState4.getValue()).transferTasks.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        argument = null;
                        break;
                    } else {
                        argument = it2.next();
                        if (Intrinsics.areEqual(((TransferTask) argument).fileUuid, removedUuid)) {
                            break;
                        }
                    }
                }
                // The task is looked up first because its status and path are still needed after
                // its callbacks are cancelled.
                TransferTask transferTask2 = (TransferTask) argument;
                // The uuid is marked stopped and its callbacks are cancelled even when no task
                // matches.
                transferViewModel4.userStoppedKeys.add(removedUuid);
                transferViewModel4.cancelCallbacks(removedUuid);
                // A completed task's file stays on disk. Only an unfinished task has its file at
                // localPath deleted.
                if (transferTask2 != null && !Intrinsics.areEqual(transferTask2.status, "已完成")) {
                    TransferViewModel.deletePartialFile(transferTask2.localPath);
                }
                // The filter drops every task with this uuid, not just the first match found
                // above.
                ArrayList filteredTasks = new ArrayList();
                for (Object task : ((AppUiState) mutableState4.getValue()).transferTasks) {
                    if (!Intrinsics.areEqual(((TransferTask) task).fileUuid, removedUuid)) {
                        filteredTasks.add(task);
                    }
                }
                // Mask -8193 clears bit 13, the slot that holds the transfer task list.
                mutableState4.setValue(AppUiState.copy$default((AppUiState) mutableState4.getValue(), false, false, null, null, null, false, 0, false, null,
                        null, null, null, null, filteredTasks, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null,
                        null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null,
                        null, null, null, false, null, -8193, 268435455));
                // After the state write, the same filtered list is persisted and then passed to
                // the keep-alive service, and the directory is reloaded last.
                transferViewModel4.saveTasks(filteredTasks);
                transferViewModel4.updateKeepAliveService(filteredTasks);
                transferViewModel4.loadDirectory();
                return unit;
            case 5:
                boolean force = ((Boolean) argument).booleanValue();
                TransferViewModel transferViewModel5 = (TransferViewModel) this.receiver;
                // Needs both permission and a non-null session. The session is read once into
                // cloudSession.
                if (transferViewModel5.ensureAllowed(false) && (cloudSession = transferViewModel5.session) != null) {
                    MutableStateFlow mutableState5 = transferViewModel5.uiState;
                    // Without force, the page loads only when the URL is blank and no load is
                    // busy; with force, both checks are skipped. For example, force false, an
                    // empty URL and busy true gives no load.
                    if ((force || StringsKt.isBlank(((AppUiState) mutableState5.getValue()).uploadPageUrl)) && (force || !((AppUiState) mutableState5.getValue()).uploadPageBusy)) {
                        transferViewModel5.loadUploadPage(cloudSession);
                    }
                }
                return unit;
            case 6:
                String archivePassword = (String) argument;
                Intrinsics.checkNotNullParameter(archivePassword, "p0");
                TransferViewModel transferViewModel6 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState6 = transferViewModel6.uiState;
                LocalFileDialogState localFileDialogState = ((AppUiState) mutableState6.getValue()).localFileDialog;
                // With no dialog open, the password is dropped and the state is unchanged.
                if (localFileDialogState != null) {
                    // The first mask -1 keeps slots 0 to 31. The second mask 268435423 clears only
                    // bit 5, so slot 37 alone is replaced, with a dialog copy built from the
                    // password.
                    mutableState6.setValue(AppUiState.copy$default((AppUiState) mutableState6.getValue(), false, false, null, null, null, false, 0, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, false, false, 0, null, null, null, null, null,
                            LocalFileDialogState.copy(localFileDialogState, archivePassword, true, "", false, 287), null, null, false, 0, null, 0, false, false,
                            null, false, false, null, false, null, false, null, null, null, null, false, null, -1,
                            268435423));
                }
                return unit;
            case 7:
                String e2eePassword = (String) argument;
                Intrinsics.checkNotNullParameter(e2eePassword, "p0");
                TransferViewModel transferViewModel7 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState7 = transferViewModel7.uiState;
                // The second mask 267780095 clears bits 17 and 19, so slot 49 takes the password
                // and slot 51 is set to an empty string. The first mask -1 leaves slots 0 to 31
                // untouched.
                mutableState7.setValue(AppUiState.copy$default((AppUiState) mutableState7.getValue(), false, false, null, null, null, false, 0, false, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null,
                        null, false, 0, null, 0, false, false, null, false, false, e2eePassword, false, "", false, null, null,
                        null, null, false, null, -1, 267780095));
                return unit;
            case 8:
                String email = (String) argument;
                Intrinsics.checkNotNullParameter(email, "p0");
                TransferViewModel transferViewModel8 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState8 = transferViewModel8.uiState;
                // Stores the email into slot 3 exactly as passed, with no trimming or validation
                // in this branch.
                mutableState8.setValue(AppUiState.copy$default((AppUiState) mutableState8.getValue(), false, false, null, email, null, false, 0, false, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null,
                        false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null,
                        null, null, false, null, -9, 268435455));
                return unit;
            case 9:
                String code = (String) argument;
                Intrinsics.checkNotNullParameter(code, "p0");
                TransferViewModel transferViewModel9 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState9 = transferViewModel9.uiState;
                // Mask -17 clears bit 4, so slot 4 takes the code as passed.
                mutableState9.setValue(AppUiState.copy$default((AppUiState) mutableState9.getValue(), false, false, null, null, code, false, 0, false, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null,
                        false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null,
                        null, null, false, null, -17, 268435455));
                return unit;
            case 10:
                String keyword = (String) argument;
                Intrinsics.checkNotNullParameter(keyword, "p0");
                TransferViewModel transferViewModel10 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState10 = transferViewModel10.uiState;
                // Mask -1025 targets slot 10, the same slot that case 1 empties when a folder
                // opens.
                mutableState10.setValue(AppUiState.copy$default((AppUiState) mutableState10.getValue(), false, false, null, null, null, false, 0, false, null,
                        null, keyword, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null,
                        null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null,
                        null, null, null, false, null, -1025, 268435455));
                return unit;
            case 11:
                String localKeyword = (String) argument;
                Intrinsics.checkNotNullParameter(localKeyword, "p0");
                TransferViewModel transferViewModel11 = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState11 = transferViewModel11.uiState;
                // Mask -32769 clears bit 15, so slot 15 takes the local keyword.
                mutableState11.setValue(AppUiState.copy$default((AppUiState) mutableState11.getValue(), false, false, null, null, null, false, 0, false, null,
                        null, null, null, null, null, null, localKeyword, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null,
                        null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null,
                        null, null, null, false, null, -32769, 268435455));
                return unit;
            case 12:
                String filePath = (String) argument;
                Intrinsics.checkNotNullParameter(filePath, "p0");
                TransferViewModel transferViewModel12 = (TransferViewModel) this.receiver;
                if (transferViewModel12.ensureAllowed(false)) {
                    File file = new File(filePath);
                    MutableStateFlow mutableState12 = transferViewModel12.uiState;
                    // A missing path and a directory both fail here and set the not-found message
                    // in slot 2 (mask -5).
                    if (!file.exists() || !file.isFile()) {
                        mutableState12.setValue(AppUiState.copy$default((AppUiState) mutableState12.getValue(), false, false, "文件不存在",
                                null, null, false, 0, false, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, false,
                                false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false,
                                false, null, false, false, null, false, null, false, null, null, null, null, false,
                                null, -5, 268435455));
                    } else {
                        // A name like Report.PDF gives pdf. Locale.ROOT keeps the lowercasing
                        // independent of the device locale.
                        String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        // An extension with no known MIME type falls back to the wildcard type, so
                        // the intent still carries a type.
                        if (mimeType == null) {
                            mimeType = "*/*";
                        }
                        Context context = transferViewModel12.appContext;
                        // The authority is the package name plus .fileprovider, and it has to
                        // match a FileProvider declared for the app.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType(mimeType);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // FLAG_ACTIVITY_NEW_TASK is required because
                        // the start comes from the application context rather than an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
                        // read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            Intent chooser = Intent.createChooser(intent, "发送文件");
                            // The chooser is a separate intent, so it needs its own
                            // FLAG_ACTIVITY_NEW_TASK.
                            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(chooser);
                        } catch (Exception exception) {
                            // Any exception from building or starting the chooser becomes an error
                            // message in slot 2 instead of propagating.
                            mutableState12.setValue(AppUiState.copy$default((AppUiState) mutableState12.getValue(), false, false,
                                    "无法发送该文件", null, null, false, 0, false, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, false, false, 0, null, null, null,
                                    null, null, null, null, null, false, 0, null, 0, false, false, null, false,
                                    false, null, false, null, false, null, null, null, null, false, null, -5,
                                    268435455));
                        }
                    }
                }
                return unit;
            case 13:
                Function0 action = (Function0) argument;
                FocusHostView focusHostView = (FocusHostView) this.receiver;
                ListenerSet listenerSet = focusHostView.listeners;
                // Checking contains first keeps each action registered once, even if the same
                // action is passed repeatedly.
                if (!listenerSet.contains(action)) {
                    listenerSet.add(action);
                }
                return unit;
            case 14:
                int direction = ((FocusDirection) argument).value;
                FocusHostView focusHostView2 = (FocusHostView) this.receiver;
                // Directions 7 and 8 are answered false without a search. Every other direction
                // must map to a View focus constant, or an IllegalStateException is thrown.
                if (FocusDirection.matches(direction, 7) || FocusDirection.matches(direction, 8)) {
                    handled = false;
                } else {
                    Integer searchDirection = FocusSearch.toSearchDirection(direction);
                    if (searchDirection == null) {
                        throw new IllegalStateException("Invalid focus direction".toString());
                    }
                    int viewDirection = searchDirection.intValue();
                    FocusedRect focusedRect = focusHostView2.getFocusedRect();
                    // With a focused rectangle, the search starts from its bounds. Without one, it
                    // starts from the view that currently holds focus inside the host.
                    Rect rect = focusedRect != null ? RectUtils.toRect(focusedRect) : null;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextFocus = rect == null ? focusFinder.findNextFocus(focusHostView2, focusHostView2.findFocus(), viewDirection) : focusFinder.findNextFocusFromRect(focusHostView2, rect, viewDirection);
                    // handled is true only when a candidate exists and hasNextFocus accepts it for
                    // this direction and rectangle.
                    handled = nextFocus != null ? FocusSearch.hasNextFocus(nextFocus, viewDirection, rect) : false;
                }
                return Boolean.valueOf(handled);
            case 15:
                int direction2 = ((FocusDirection) argument).value;
                FocusHost focusHost = (FocusHost) this.receiver;
                View hostView = FocusViews.hostView(focusHost);
                ProgressTracker enterResult;
                // Focus that is already on or inside the host view needs no check and gives
                // DEFAULT.
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    FocusOwner focusOwner = ((FocusHostView) FocusHosts.get(focusHost)).getFocusOwner();
                    View ownerView = (View) FocusHosts.get(focusHost);
                    // Otherwise the result is DEFAULT when focus can enter the host view from the
                    // owner's focus bounds, and CANCEL when it cannot.
                    enterResult = FocusSearch.hasNextFocus(hostView, FocusSearch.toSearchDirection(direction2), FocusViews.focusBounds(focusOwner, ownerView, hostView)) ? ProgressTracker.DEFAULT : ProgressTracker.CANCEL;
                } else {
                    enterResult = ProgressTracker.DEFAULT;
                }
                return enterResult;
            case 16:
                return moveFocus(argument);
            case 17:
                // The throwable is passed to fail unchanged, and Unit is returned.
                Throwable cause = (Throwable) argument;
                ((CompletionHolder) this.receiver).fail(cause);
                return unit;
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) argument).event;
                KeyEventHandler keyEventHandler = (KeyEventHandler) this.receiver;
                CharInput charInput = null;
                // Control characters, and keys with no character
                // (code 0), skip the text path and go on to command mapping.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyEventHandler.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // getUnicodeChar sets the top bit (KeyCharacterMap.COMBINING_ACCENT) for a
                    // dead key. Masking with Integer.MAX_VALUE recovers the accent character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key: keep its accent to combine with the next character.
                        deadKeyState.pending = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        // A dead key produces no text, so charInput stays null and the event
                        // continues to command mapping.
                        codePoint = null;
                    } else {
                        Integer pendingAccent = deadKeyState.pending;
                        if (pendingAccent != null) {
                            deadKeyState.pending = null;
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. In that case the plain character is used and the accent is
                            // dropped. The pending accent is cleared either way.
                            codePoint = Integer.valueOf(KeyCharacterMap.getDeadChar(pendingAccent.intValue(), unicodeChar));
                            if (codePoint.intValue() == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // Builds a one-character commit from the code point. appendCodePoint
                        // writes a surrogate pair for characters above U+FFFF.
                        charInput = new CharInput(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                E2eeStatus selectionState = keyEventHandler.status;
                boolean enabled = keyEventHandler.enabled;
                // When the handler is disabled, a typed character is reported as not handled and
                // nothing is emitted. The dead-key state has still been updated above.
                if (charInput != null) {
                    if (enabled) {
                        keyEventHandler.emit(KeyEvents.listOf(charInput));
                        // The status value is cleared after each emitted character.
                        selectionState.value = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
                }
                // Commands are mapped only when the event type equals 2. Any other event returns
                // false here.
                boolean isKeyDown = KeyEvents.typeEquals(KeyEvents.eventType(keyEvent), 2);
                Boolean notHandled = Boolean.FALSE;
                if (!isKeyDown) {
                    return notHandled;
                }
                int command = keyEventHandler.keyCodeMapper.map(keyEvent);
                // A mapped value of 0 returns false without running anything.
                if (command == 0) {
                    return notHandled;
                }
                // Commands 18 to 25 and 44 to 48 set requiresEditing. Commands 1 to 17 and 26 to
                // 43 do not. Any other value reaches throw null, which raises
                // NullPointerException.
                switch (command) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                        requiresEditing = true;
                        break;
                    default:
                        throw null;
                }
                // A disabled handler still runs commands that do not set requiresEditing. Editing
                // commands on a disabled handler return false.
                if (!requiresEditing || enabled) {
                    Ref.BooleanRef consumed = new Ref.BooleanRef();
                    // consumed starts true and is handed to the command action. Its final value
                    // becomes the result of this branch.
                    consumed.element = true;
                    KeyCommandAction commandAction = new KeyCommandAction(command, keyEventHandler, consumed);
                    TextLayoutState layoutState = keyEventHandler.inputState.layoutResult();
                    EditorValue editorValue = keyEventHandler.editorValue;
                    OffsetMap offsetMap = keyEventHandler.offsetMap;
                    // The command works on a PreparedSelection built from the current editor
                    // value, offset map, layout and selection status, not on the editor value
                    // itself.
                    PreparedSelection preparedSelection = new PreparedSelection(editorValue, offsetMap, layoutState, selectionState);
                    AnnotatedText text = preparedSelection.text;
                    commandAction.invoke(preparedSelection);
                    // Publish a new value only when the command changed text or selection.
                    if (!TextRanges.rangeEquals(preparedSelection.selection, editorValue.selection) || !Intrinsics.areEqual(text, editorValue.text)) {
                        // Mask 4 keeps the old value's third field, while the text and selection
                        // are replaced.
                        EditorValue newValue = EditorValue.copy$default(editorValue, text, preparedSelection.selection, 4);
                        keyEventHandler.onValueChange.invoke(newValue);
                    }
                    UndoState undoState = keyEventHandler.undoState;
                    if (undoState != null) {
                        // The snapshot flag is set after every command that ran, whether or not
                        // the value changed.
                        undoState.forceSnapshot = true;
                    }
                    return Boolean.valueOf(consumed.element);
                }
                return notHandled;
        }
    }

    // Moves focus out of the hosted view, falling back to the host view itself.
    private final Object moveFocus(Object argument) {
        int direction = ((FocusDirection) argument).value;
        FocusHost focusHost = (FocusHost) this.receiver;
        View hostView = FocusViews.hostView(focusHost);
        // When focus is not inside the host view, there is nothing to move and DEFAULT is
        // returned.
        if (!hostView.hasFocus()) {
            return ProgressTracker.DEFAULT;
        }
        FocusOwner focusOwner = ((FocusHostView) FocusHosts.get(focusHost)).getFocusOwner();
        View ownerView = (View) FocusHosts.get(focusHost);
        // For a ViewGroup, the search covers the whole owner view. It starts from the last focused
        // view when one is recorded, and otherwise from the focus bounds.
        if (hostView instanceof ViewGroup) {
            Rect focusBounds = FocusViews.focusBounds(focusOwner, ownerView, hostView);
            Integer searchDirection = FocusSearch.toSearchDirection(direction);
            // FOCUS_DOWN is used when the direction has no search mapping.
            int viewDirection = searchDirection != null ? searchDirection.intValue() : View.FOCUS_DOWN;
            FocusFinder focusFinder = FocusFinder.getInstance();
            View lastFocused = focusHost.lastFocusedView;
            View nextFocus = lastFocused != null ? focusFinder.findNextFocus((ViewGroup) ownerView, lastFocused, viewDirection) : focusFinder.findNextFocusFromRect((ViewGroup) ownerView, focusBounds, viewDirection);
            // If there is no candidate, or the candidate is outside the host view, focus goes to
            // the owner view. If the owner refuses, an IllegalStateException is thrown.
            if (nextFocus == null || !FocusViews.isInside(hostView, nextFocus)) {
                if (!ownerView.requestFocus()) {
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                return ProgressTracker.DEFAULT;
            }
            // A candidate inside the host takes focus using the direction and bounds, and CANCEL
            // is returned.
            nextFocus.requestFocus(viewDirection, focusBounds);
            return ProgressTracker.CANCEL;
        }
        // A host view that is not a ViewGroup has no children to search, so focus goes straight to
        // the owner view.
        if (!ownerView.requestFocus()) {
            throw new IllegalStateException("host view did not take focus".toString());
        }
        return ProgressTracker.DEFAULT;
    }
}
