package app.download;

import android.util.Log;
import continuation.Continuation;
import core.Unit;
import coroutines.SuspendLambdaBase;
import files.FileUtils;
import functions.Function2;
import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;
import jvm.Intrinsics;
import jvm.LongRef;
import result.ResultUtils;
import scope.CoroutineScope;
import state.MutableState;
import text.StringChecks;
import text.TextUtils2;

/**
 * Coroutine body that extracts one archive into a sibling "<name>_extracted" folder. Every outcome
 * (success, cancel, password prompt, unsupported RAR, failure) ends in a UI state update and
 * removal of the task entry.
 */
public final class ExtractTask extends SuspendLambdaBase implements Function2 {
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
    public final Continuation create(Continuation continuation, Object scope) {
        // Each run gets a new instance that carries the captured values and the scope.
        ExtractTask extractTask = new ExtractTask(this.$state, this.this$0, this.$extractTaskId, this.$archiveFile, continuation);
        extractTask.L$0 = scope;
        return extractTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ExtractTask) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        LocalFileDialogState localFileDialogState = this.$state;
        // The password is trimmed, so a whitespace-only entry counts as no password.
        String password = TextUtils2.trim(localFileDialogState.password).toString();
        TransferViewModel transferViewModel = this.this$0;
        // Before any work, show progress, clear the dialog's error text, mark the dialog busy, and
        // register the task at 0%.
        TransferViewModel.getUiState(transferViewModel).setValue(AppTransferUiState.copy$default((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue(), false, false, "正在解压，请稍候...", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, false, 0, "准备解压...", null, null, null, null, LocalFileDialogState.copy$default(this.$state, null, false, "", true, 63), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 536870907, 268435422));
        String extractTaskId = this.$extractTaskId;
        String name = this.$archiveFile.getName();
        TransferViewModel.upsertExtractItem(transferViewModel, new ExtractTaskItem(0, extractTaskId, name, "准备解压..."));
        // Declared outside the try so the outer catch can delete partial output.
        File outputDir = null;
        try {
            // For split archives, extraction starts from the first volume. A missing first volume
            // fails through the outer catch.
            File firstVolumeFile = TransferViewModel.toFirstVolumeFile(transferViewModel, this.$archiveFile);
            firstVolumeFile.getAbsolutePath();
            if (!firstVolumeFile.exists()) {
                throw new IllegalStateException("未找到主压缩包: " + firstVolumeFile.getName());
            }
            // For example, "movie.part1.rar" gives "movie.part1_extracted" in the same folder. A
            // leftover folder from an earlier run is deleted first, so the output holds only this
            // run's files.
            outputDir = new File(firstVolumeFile.getParentFile(), FileUtils.nameWithoutExtension(firstVolumeFile).concat("_extracted"));
            outputDir.getAbsolutePath();
            if (outputDir.exists()) {
                FileUtils.deleteRecursively(outputDir);
            }
            outputDir.mkdirs();
            TextUtils2.isBlank(password);
            try {
                // Fresh LongRefs per run keep throttle state from leaking between extractions.
                TransferViewModel.runExtractWithWatchdog(this.this$0, firstVolumeFile, outputDir, password, new ExtractProgressCallback(new LongRef(), this.this$0, new LongRef(), this.$extractTaskId, this.$archiveFile));
            } catch (Throwable th) {
                // On cancellation, partial output is removed and progress is cleared without an
                // error.
                if (TransferViewModel.isCancellation(transferViewModel, th)) {
                    if (outputDir.exists()) {
                        FileUtils.deleteRecursively(outputDir);
                    }
                    TransferViewModel.getUiState(transferViewModel).setValue(AppTransferUiState.copy$default((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue(), false, false, "已取消解压", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, "", null, null, null, null, LocalFileDialogState.copy$default(this.$state, null, false, null, false, 255), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 536870907, 268435422));
                    TransferViewModel.removeExtractItem(transferViewModel, extractTaskId);
                    return unit;
                }
                String firstVolumeName = firstVolumeFile.getName();
                // Locale.ROOT keeps lowercasing independent of the device locale. RAR is
                // recognised by ".rar", ".partN.rar" or ".rNN" names.
                String lowerCase = firstVolumeName.toLowerCase(Locale.ROOT);
                boolean isRar = StringChecks.endsWith(lowerCase, ".rar");
                if (!isRar) {
                    isRar = Pattern.compile(".*\\.part\\d+\\.rar$").matcher(lowerCase).matches() || Pattern.compile(".*\\.r\\d\\d$").matcher(lowerCase).matches();
                }
                boolean rarLikely = isRar && TransferViewModel.isWrongPassword(transferViewModel, th);
                boolean rarUnsupported = isRar && TransferViewModel.isUnsupportedRar(transferViewModel, th);
                // A RAR with no password goes to the password prompt even when the error is not
                // recognised as a password error.
                boolean passwordFlow = TransferViewModel.isPasswordError(transferViewModel, th) || rarLikely || (isRar && TextUtils2.isBlank(password));
                Log.e("Ixreto-Extract", "extract failed, passwordFlow=" + passwordFlow + ", rarLikely=" + rarLikely + ", rarUnsupported=" + rarUnsupported + ", type=" + th.getClass().getName() + ", msg=" + th.getMessage(), th);
                // Order matters. An unsupported RAR with no password is reported as possibly
                // needing a password, before the plain unsupported message.
                if (rarUnsupported && TextUtils2.isBlank(password)) {
                    if (outputDir.exists()) {
                        FileUtils.deleteRecursively(outputDir);
                    }
                    TransferViewModel.getUiState(transferViewModel).setValue(AppTransferUiState.copy$default((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue(), false, false, "检测到该压缩包可能需要密码，请输入密码后重试", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, LocalFileDialogState.copy$default(this.$state, null, true, "", false, 63), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
                    TransferViewModel.removeExtractItem(transferViewModel, extractTaskId);
                    return unit;
                }
                if (rarUnsupported) {
                    if (outputDir.exists()) {
                        FileUtils.deleteRecursively(outputDir);
                    }
                    TransferViewModel.getUiState(transferViewModel).setValue(AppTransferUiState.copy$default((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue(), false, false, "当前RAR文件版本不受支持（RAR5），请改用ZIP/7Z或转换为RAR4", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, LocalFileDialogState.copy$default(this.$state, null, false, "", false, 63), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
                    TransferViewModel.removeExtractItem(transferViewModel, extractTaskId);
                    return unit;
                }
                // Errors unrelated to passwords are rethrown to the outer catch, which shows the
                // generic failure message.
                if (!passwordFlow) {
                    throw th;
                }
                if (outputDir.exists()) {
                    FileUtils.deleteRecursively(outputDir);
                }
                MutableState uiState = TransferViewModel.getUiState(transferViewModel);
                AppTransferUiState appTransferUiState = (AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue();
                // A blank password reopens the dialog with no error text. Otherwise the dialog
                // shows the wrong-password hint.
                String passwordHint = TextUtils2.isBlank(password) ? "" : "密码错误，请重新输入";
                LocalFileDialogState retryDialog = LocalFileDialogState.copy$default(this.$state, null, true, passwordHint, false, 63);
                uiState.setValue(AppTransferUiState.copy$default(appTransferUiState, false, false, TextUtils2.isBlank(password) ? "检测到该压缩包需要密码，请输入密码后重试" : "解压密码错误，请重新输入", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, retryDialog, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
                TransferViewModel.removeExtractItem(transferViewModel, extractTaskId);
                return unit;
            }
            // On success, progress reaches 100, the output path is recorded, and the directory
            // listing is reloaded.
            TransferViewModel.markExtractDone(transferViewModel, outputDir);
            MutableState uiState = TransferViewModel.getUiState(transferViewModel);
            AppTransferUiState appTransferUiState = (AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue();
            String doneMessage = "解压完成: " + outputDir.getName();
            String doneDetail = "解压完成：" + outputDir.getName();
            String outputPath = outputDir.getAbsolutePath();
            uiState.setValue(AppTransferUiState.copy$default(appTransferUiState, false, false, doneMessage, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, doneDetail, outputPath, false, false, 100, "解压完成", null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 134217723, 268435422));
            TransferViewModel.removeExtractItem(transferViewModel, extractTaskId);
            transferViewModel.loadDirectory();
        } catch (Throwable th) {
            // A cleanup failure is swallowed so the original failure still reaches the UI.
            try {
                if (outputDir != null && outputDir.exists()) {
                    FileUtils.deleteRecursively(outputDir);
                }
            } catch (Throwable th2) {
                ResultUtils.createFailure(th2);
            }
            LocalFileDialogState localFileDialog = ((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue()).getLocalFileDialog();
            // Falls back to the dialog state captured at the start when the UI currently has none.
            LocalFileDialogState dialogState = localFileDialog == null ? localFileDialogState : localFileDialog;
            MutableState uiState = TransferViewModel.getUiState(transferViewModel);
            AppTransferUiState appTransferUiState = (AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue();
            LocalFileDialogState idleDialog = LocalFileDialogState.copy$default(dialogState, null, false, null, false, 255);
            uiState.setValue(AppTransferUiState.copy$default(appTransferUiState, false, false, "解压失败: " + th.getMessage(), null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, idleDialog, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1610612741, 268435423));
            TransferViewModel.removeExtractItem(transferViewModel, extractTaskId);
            Log.e("Ixreto-Extract", "extract outer catch: " + th.getMessage(), th);
        } finally {
            // Clear the busy flag only if the dialog still shows this archive.
            LocalFileDialogState localFileDialog = ((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue()).getLocalFileDialog();
            // Matching on the path leaves alone a dialog that was opened for another file in the
            // meantime.
            if (localFileDialog != null && Intrinsics.areEqual(localFileDialog.getPath(), localFileDialogState.getPath()) && localFileDialog.getBusy()) {
                TransferViewModel.getUiState(transferViewModel).setValue(AppTransferUiState.copy$default((AppTransferUiState) TransferViewModel.getUiState(transferViewModel).getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, LocalFileDialogState.copy$default(localFileDialog, null, false, null, false, 255), null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -1, 268435423));
            }
            // Runs on every exit, including the early returns from the inner catch, so the next
            // extraction starts with no pending future and no cancel flag.
            TransferViewModel.clearExtractFuture(transferViewModel);
            TransferViewModel.resetCancel(transferViewModel);
        }
        return unit;
    }
}
