/*
 * Runs one archive extraction from start to finish as a coroutine body, using the password and
 * path in the dialog state it captured. It marks the UI busy, registers a task item at 0%, and
 * finds the first volume. It then recreates a "_extracted" folder next to that volume and calls
 * runExtractWithWatchdog with a fresh ExtractProgressCallback. An extraction failure is sorted
 * into cancellation, two RAR cases, or a password retry; anything else is rethrown to the outer
 * catch, which reports a generic failure. Each failure path deletes the partial output folder and
 * removes the task item. Success marks the folder done, shows 100% and the output path, and
 * reloads the directory; the finally block then clears the busy dialog and resets the view model's
 * extract future and cancel state.
 */
package app.download;

import android.util.Log;
import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the captured dialog state, view model, task id and archive file; L$0 receives the
 * coroutine scope in create.
 */
public final class ExtractTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $archiveFile;
    public final String $extractTaskId;
    public final LocalFileDialogState $state;
    public Object L$0;
    public final TransferViewModel this$0;

    public ExtractTask(LocalFileDialogState localFileDialogState, TransferViewModel transferViewModel, String extractTaskId, File archiveFile, Continuation continuation) {
        super(2, continuation);
        this.$state = localFileDialogState;
        this.this$0 = transferViewModel;
        this.$extractTaskId = extractTaskId;
        this.$archiveFile = archiveFile;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each create builds a new instance from the captured values, and invoke always goes
        // through create, so every run works on its own copy.
        ExtractTask extractTask = new ExtractTask(this.$state, this.this$0, this.$extractTaskId, this.$archiveFile, continuation);
        extractTask.L$0 = scope;
        return extractTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ExtractTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
        // so it runs to the end in this one call.
        ResultKt.throwOnFailure(result);
        LocalFileDialogState localFileDialogState = this.$state;
        // The trimmed password drives the RAR branches below, where a blank password is treated as
        // one that was never entered.
        String password = StringsKt.trim(localFileDialogState.password).toString();
        TransferViewModel transferViewModel = this.this$0;
        // Before any work starts, shows a waiting message, makes progress visible at 0, and
        // replaces the dialog with a copy of the captured state.
        transferViewModel.uiState.setValue(AppUiState.copy$default(transferViewModel.uiState.getValue(), false, false, "正在解压，请稍候...", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, false, 0, "准备解压...", null, null, null, null, LocalFileDialogState.copy(this.$state, null, false, "", true, 63), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 536870907, 268435422));
        String extractTaskId = this.$extractTaskId;
        String name = this.$archiveFile.getName();
        transferViewModel.upsertExtractItem(new ExtractTaskItem(0, extractTaskId, name, "准备解压..."));
        // Declared outside the try so the outer catch can delete a partly written folder; it stays
        // null when the failure happens before the folder is chosen.
        File outputDir = null;
        try {
            // A missing first volume throws IllegalStateException, which only the outer catch
            // handles, so the user gets the generic failure message with the volume name.
            File firstVolumeFile = transferViewModel.toFirstVolumeFile(this.$archiveFile);
            if (!firstVolumeFile.exists()) {
                throw new IllegalStateException("未找到主压缩包: " + firstVolumeFile.getName());
            }
            // getNameWithoutExtension strips only the last extension, so "/sdcard/a.part1.rar"
            // gives "/sdcard/a.part1_extracted" in the same folder.
            outputDir = new File(firstVolumeFile.getParentFile(), FilesKt.getNameWithoutExtension(firstVolumeFile).concat("_extracted"));
            // An existing output folder is removed first so files from an earlier run are not
            // mixed with this one.
            if (outputDir.exists()) {
                FilesKt.deleteRecursively(outputDir);
            }
            outputDir.mkdirs();
            try {
                // New LongRefs start at 0 for each run, so throttling never carries over from a
                // previous extraction.
                this.this$0.runExtractWithWatchdog(firstVolumeFile, outputDir, password, new ExtractProgressCallback(new Ref.LongRef(), this.this$0, new Ref.LongRef(), this.$extractTaskId, this.$archiveFile));
            } catch (Throwable th) {
                // Cancellation is checked before any RAR or password test, so a cancelled run only
                // deletes the output, resets progress and the dialog, and returns.
                if (transferViewModel.isCancellation(th)) {
                    if (outputDir.exists()) {
                        FilesKt.deleteRecursively(outputDir);
                    }
                    transferViewModel.uiState.setValue(AppUiState.copy$default(transferViewModel.uiState.getValue(), false, false, "已取消解压", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, "", null, null, null, null, LocalFileDialogState.copy(this.$state, null, false, null, false, 255), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 536870907, 268435422));
                    transferViewModel.removeExtractItem(extractTaskId);
                    return unit;
                }
                String firstVolumeName = firstVolumeFile.getName();
                // Lower-casing with Locale.ROOT keeps the suffix tests independent of the device
                // language; "A.R01" becomes "a.r01" and matches the second pattern.
                String lowerCase = firstVolumeName.toLowerCase(Locale.ROOT);
                boolean isRar = StringsKt.endsWith(lowerCase, ".rar", false);
                if (!isRar) {
                    isRar = Pattern.compile(".*\\.part\\d+\\.rar$").matcher(lowerCase).matches() || Pattern.compile(".*\\.r\\d\\d$").matcher(lowerCase).matches();
                }
                boolean rarLikely = isRar && transferViewModel.isWrongPassword(th);
                boolean rarUnsupported = isRar && transferViewModel.isUnsupportedRar(th);
                // Any RAR failure with a blank password counts as a password case, so a RAR
                // archive with no password entered and an unrecognised error still leads to a
                // password prompt instead of a rethrow.
                boolean passwordFlow = transferViewModel.isPasswordError(th) || rarLikely || (isRar && StringsKt.isBlank(password));
                Log.e("Ixreto-Extract", "extract failed, passwordFlow=" + passwordFlow + ", rarLikely=" + rarLikely + ", rarUnsupported=" + rarUnsupported + ", type=" + th.getClass().getName() + ", msg=" + th.getMessage(), th);
                // Checked before the plain unsupported branch, so an unsupported RAR with no
                // password entered gets a password prompt rather than the version message.
                if (rarUnsupported && StringsKt.isBlank(password)) {
                    if (outputDir.exists()) {
                        FilesKt.deleteRecursively(outputDir);
                    }
                    transferViewModel.uiState.setValue(AppUiState.copy$default(transferViewModel.uiState.getValue(), false, false, "检测到该压缩包可能需要密码，请输入密码后重试", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, LocalFileDialogState.copy(this.$state, null, true, "", false, 63), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
                    transferViewModel.removeExtractItem(extractTaskId);
                    return unit;
                }
                // Reached only with a non-blank password; shows the version message and closes the
                // password prompt state.
                if (rarUnsupported) {
                    if (outputDir.exists()) {
                        FilesKt.deleteRecursively(outputDir);
                    }
                    transferViewModel.uiState.setValue(AppUiState.copy$default(transferViewModel.uiState.getValue(), false, false, "当前RAR文件版本不受支持（RAR5），请改用ZIP/7Z或转换为RAR4", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, LocalFileDialogState.copy(this.$state, null, false, "", false, 63), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
                    transferViewModel.removeExtractItem(extractTaskId);
                    return unit;
                }
                // Errors unrelated to passwords are rethrown to the outer catch, which deletes the
                // output folder and reports the exception message.
                if (!passwordFlow) {
                    throw th;
                }
                if (outputDir.exists()) {
                    FilesKt.deleteRecursively(outputDir);
                }
                MutableStateFlow uiState = transferViewModel.uiState;
                AppUiState currentState = transferViewModel.uiState.getValue();
                // A blank password gives an empty hint, which covers the first prompt; a non-blank
                // one gets the wrong-password hint.
                String passwordHint = StringsKt.isBlank(password) ? "" : "密码错误，请重新输入";
                LocalFileDialogState retryDialog = LocalFileDialogState.copy(this.$state, null, true, passwordHint, false, 63);
                uiState.setValue(AppUiState.copy$default(currentState, false, false, StringsKt.isBlank(password) ? "检测到该压缩包需要密码，请输入密码后重试" : "解压密码错误，请重新输入", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, retryDialog, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
                transferViewModel.removeExtractItem(extractTaskId);
                return unit;
            }
            // Success path: the folder is marked done and the state is updated with progress 100,
            // the detail text and the absolute output path; the listing is reloaded last.
            transferViewModel.markExtractDone(outputDir);
            MutableStateFlow uiState = transferViewModel.uiState;
            AppUiState currentState = transferViewModel.uiState.getValue();
            String doneMessage = "解压完成: " + outputDir.getName();
            String doneDetail = "解压完成：" + outputDir.getName();
            String outputPath = outputDir.getAbsolutePath();
            uiState.setValue(AppUiState.copy$default(currentState, false, false, doneMessage, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, doneDetail, outputPath, false, false, 100, "解压完成", null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 134217723, 268435422));
            transferViewModel.removeExtractItem(extractTaskId);
            transferViewModel.loadDirectory();
        } catch (Throwable th) {
            // A failure while deleting is caught and discarded, so cleanup trouble never stops the
            // failure from being reported below.
            try {
                if (outputDir != null && outputDir.exists()) {
                    FilesKt.deleteRecursively(outputDir);
                }
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            LocalFileDialogState localFileDialog = transferViewModel.uiState.getValue().getLocalFileDialog();
            // Uses the dialog that is currently shown, falling back to the captured state when the
            // dialog has been closed in the meantime.
            LocalFileDialogState dialogState = localFileDialog == null ? localFileDialogState : localFileDialog;
            MutableStateFlow uiState = transferViewModel.uiState;
            AppUiState currentState = transferViewModel.uiState.getValue();
            LocalFileDialogState idleDialog = LocalFileDialogState.copy(dialogState, null, false, null, false, 255);
            uiState.setValue(AppUiState.copy$default(currentState, false, false, "解压失败: " + th.getMessage(), null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, idleDialog, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
            transferViewModel.removeExtractItem(extractTaskId);
            Log.e("Ixreto-Extract", "extract outer catch: " + th.getMessage(), th);
        } finally {
            // Clear the busy flag only if the dialog still shows this archive.
            LocalFileDialogState localFileDialog = transferViewModel.uiState.getValue().getLocalFileDialog();
            // The finally block runs on every exit, including the early returns from the
            // cancellation, RAR and password branches.
            if (localFileDialog != null && Intrinsics.areEqual(localFileDialog.getPath(), localFileDialogState.getPath()) && localFileDialog.getBusy()) {
                transferViewModel.uiState.setValue(AppUiState.copy$default(transferViewModel.uiState.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, LocalFileDialogState.copy(localFileDialog, null, false, null, false, 255), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435423));
            }
            // Both resets also run on every exit, whether the run succeeded, failed or was
            // cancelled.
            transferViewModel.clearExtractFuture();
            transferViewModel.resetCancel();
        }
        return unit;
    }
}
