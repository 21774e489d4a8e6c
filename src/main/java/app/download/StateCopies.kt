/*
 * Extension functions give AppUiState, FileActionDialogState, LocalFileDialogState and
 * TransferTask a named-argument copy, so a caller changes only the fields it names.
 * TransferViewModel uses them inside uiState.update lambdas: showError's it.copy(notice = message)
 * keeps the other 59 fields of AppUiState. Passing null for a nullable parameter clears that
 * field, while leaving the parameter out keeps it; closeDialog passes fileDialog = null to close
 * the dialog. The constructor call is positional, so its arguments must stay in the constructor's
 * parameter order. Two swapped fields of one type, such as two Strings, would still compile but
 * land in each other's place.
 */
package app.download

import app.model.UserInfo

/*
 * Kotlin copy(name = value, ...) for the app's Java state classes: each parameter defaults to the
 * receiver's current value, and the result is built with the class's own constructor.
 */

fun AppUiState.copy(
    loading: Boolean = this.loading,
    loggedIn: Boolean = this.loggedIn,
    notice: String = this.notice,
    email: String = this.email,
    code: String = this.code,
    codeBusy: Boolean = this.codeBusy,
    codeCooldown: Int = this.codeCooldown,
    loginBusy: Boolean = this.loginBusy,
    userInfo: UserInfo? = this.userInfo,
    files: List<*> = this.files,
    keyword: String = this.keyword,
    fileDialog: FileActionDialogState? = this.fileDialog,
    activeTab: HomeTab = this.activeTab,
    transferTasks: List<*> = this.transferTasks,
    localFiles: List<*> = this.localFiles,
    localKeyword: String = this.localKeyword,
    downloadDir: String = this.downloadDir,
    playingVideoUrl: String? = this.playingVideoUrl,
    playingVideoTitle: String = this.playingVideoTitle,
    playingAudioPath: String? = this.playingAudioPath,
    playingAudioTitle: String = this.playingAudioTitle,
    viewingImagePath: String? = this.viewingImagePath,
    viewingImageTitle: String = this.viewingImageTitle,
    viewingPdfPath: String? = this.viewingPdfPath,
    viewingPdfTitle: String = this.viewingPdfTitle,
    viewingTextPath: String? = this.viewingTextPath,
    viewingTextTitle: String = this.viewingTextTitle,
    extractResultMessage: String = this.extractResultMessage,
    extractResultFolderPath: String = this.extractResultFolderPath,
    extractProgressVisible: Boolean = this.extractProgressVisible,
    extractProgressInBackground: Boolean = this.extractProgressInBackground,
    extractProgressPercent: Int = this.extractProgressPercent,
    extractProgressDetail: String = this.extractProgressDetail,
    folderViewerPath: String = this.folderViewerPath,
    folderViewerStack: List<*> = this.folderViewerStack,
    folderViewerItems: List<*> = this.folderViewerItems,
    localFolderDialog: LocalFolderDialogState? = this.localFolderDialog,
    localFileDialog: LocalFileDialogState? = this.localFileDialog,
    extractTasks: List<*> = this.extractTasks,
    uploadPageUrl: String = this.uploadPageUrl,
    uploadPageBusy: Boolean = this.uploadPageBusy,
    cloudFolderId: Int = this.cloudFolderId,
    cloudFolderStack: List<*> = this.cloudFolderStack,
    cloudPage: Int = this.cloudPage,
    cloudHasMore: Boolean = this.cloudHasMore,
    cloudLoadingMore: Boolean = this.cloudLoadingMore,
    e2eeStatus: E2eeUiStatus = this.e2eeStatus,
    e2eeUnlockDialogVisible: Boolean = this.e2eeUnlockDialogVisible,
    e2eeUnlockRequired: Boolean = this.e2eeUnlockRequired,
    e2eePassword: String = this.e2eePassword,
    e2eeBusy: Boolean = this.e2eeBusy,
    e2eeUnlockError: String = this.e2eeUnlockError,
    updateDialogVisible: Boolean = this.updateDialogVisible,
    updateDialogMessage: String = this.updateDialogMessage,
    updateDialogUrl: String = this.updateDialogUrl,
    authExpiredDialogVisible: Boolean = this.authExpiredDialogVisible,
    authExpiredMessage: String = this.authExpiredMessage,
    authExpiredEmail: String = this.authExpiredEmail,
    securityBlocked: Boolean = this.securityBlocked,
    securityMessage: String = this.securityMessage
): AppUiState = AppUiState(loading, loggedIn, notice, email, code, codeBusy, codeCooldown, loginBusy, userInfo, files, keyword, fileDialog, activeTab, transferTasks, localFiles, localKeyword, downloadDir, playingVideoUrl, playingVideoTitle, playingAudioPath, playingAudioTitle, viewingImagePath, viewingImageTitle, viewingPdfPath, viewingPdfTitle, viewingTextPath, viewingTextTitle, extractResultMessage, extractResultFolderPath, extractProgressVisible, extractProgressInBackground, extractProgressPercent, extractProgressDetail, folderViewerPath, folderViewerStack, folderViewerItems, localFolderDialog, localFileDialog, extractTasks, uploadPageUrl, uploadPageBusy, cloudFolderId, cloudFolderStack, cloudPage, cloudHasMore, cloudLoadingMore, e2eeStatus, e2eeUnlockDialogVisible, e2eeUnlockRequired, e2eePassword, e2eeBusy, e2eeUnlockError, updateDialogVisible, updateDialogMessage, updateDialogUrl, authExpiredDialogVisible, authExpiredMessage, authExpiredEmail, securityBlocked, securityMessage)

/**
 * Passes its 11 values in order, from fileUuid to busy. fileUuid is non-null, while fileName, link
 * and localPath may be null, so a caller can clear those three but not the id. A caller that
 * changes one flag, such as busy, gets every other field of the receiver unchanged.
 */
fun FileActionDialogState.copy(
    fileUuid: String = this.fileUuid,
    fileName: String? = this.fileName,
    fileSizeLabel: String = this.fileSizeLabel,
    link: String? = this.link,
    localPath: String? = this.localPath,
    downloaded: Boolean = this.downloaded,
    isVideo: Boolean = this.isVideo,
    allowSave: Boolean = this.allowSave,
    isE2ee: Boolean = this.isE2ee,
    filePass: String = this.filePass,
    busy: Boolean = this.busy
): FileActionDialogState = FileActionDialogState(fileUuid, fileName, fileSizeLabel, link, localPath, downloaded, isVideo, allowSave, isE2ee, filePass, busy)

/**
 * markExtractDone calls this copy with hasExtractedOutput = true and the output folder as
 * extractedDirPath. A dialog still showing the archive therefore keeps its path, typed password
 * and error text. Example: a dialog for a.zip with password "x" becomes one with
 * hasExtractedOutput true and extractedDirPath ending in a_extracted, with the password still "x".
 * path and name are the two nullable fields.
 */
fun LocalFileDialogState.copy(
    path: String? = this.path,
    name: String? = this.name,
    isArchive: Boolean = this.isArchive,
    hasExtractedOutput: Boolean = this.hasExtractedOutput,
    extractedDirPath: String = this.extractedDirPath,
    password: String = this.password,
    passwordRequired: Boolean = this.passwordRequired,
    passwordError: String = this.passwordError,
    busy: Boolean = this.busy
): LocalFileDialogState = LocalFileDialogState(path, name, isArchive, hasExtractedOutput, extractedDirPath, password, passwordRequired, passwordError, busy)

/**
 * runDownload records a task's outcome through this copy. On success, totalBytes and
 * downloadedBytes both become the probed total, with progress 100 and speed 0. On a pause, only
 * speed and status change, so downloadedBytes and progress stay. A later startDownload reads them
 * from the existing task and starts from the kept count. Example: a pause at 40 of 100 bytes keeps
 * downloadedBytes at 40.
 */
fun TransferTask.copy(
    fileUuid: String = this.fileUuid,
    fileName: String = this.fileName,
    link: String = this.link,
    totalBytes: Long = this.totalBytes,
    downloadedBytes: Long = this.downloadedBytes,
    speedBytesPerSec: Long = this.speedBytesPerSec,
    progress: Int = this.progress,
    status: String = this.status,
    localPath: String = this.localPath,
    errorMessage: String = this.errorMessage,
    isE2ee: Boolean = this.isE2ee,
    filePass: String = this.filePass
): TransferTask = TransferTask(fileUuid, fileName, link, totalBytes, downloadedBytes, speedBytesPerSec, progress, status, localPath, errorMessage, isE2ee, filePass)
