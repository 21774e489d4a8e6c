/*
 * Saves the file identified by dialog.fileUuid to the user's netdisk and shows progress through
 * the dialog held in uiState. The dialog is marked busy, the session is refreshed and saveFile is
 * called, with one forced refresh and retry on "tokenerror". Any failure restores the dialog with
 * busy set to false and shows a notice. Success closes the dialog and reloads the file list.
 */
package app.download

import app.model.CloudSession

class SaveToNetdiskJob(
    private val viewModel: TransferViewModel,
    private val dialog: FileActionDialogState,
    private val account: CloudSession,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // Every later dialog update is copied from the constructor's dialog snapshot, not from
        // whatever dialog uiState currently holds.
        uiState.value = uiState.value.copy(fileDialog = dialog.copy(busy = true))
        var session = viewModel.refreshSession(account) ?: account
        val result = runCatching {
            viewModel.apiService.saveFile(session, dialog.fileUuid)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            uiState.value = uiState.value.copy(
                loading = false,
                notice = "转存失败: " + error.message,
                fileDialog = dialog.copy(busy = false),
            )
            return
        }
        var state = result.getOrThrow()
        // Expired token: refresh the session once and retry the request
        if (!state.ok && state.message.equals("tokenerror", ignoreCase = true)) {
            val refreshed = viewModel.refreshSession(session, force = true)
            // When the forced refresh yields null, the tokenerror result stands and is reported by
            // the !state.ok branch below.
            if (refreshed != null) {
                session = refreshed
                val retry = runCatching {
                    viewModel.apiService.saveFile(session, dialog.fileUuid)
                }
                val retryError = retry.exceptionOrNull()
                if (retryError != null) {
                    uiState.value = uiState.value.copy(
                        loading = false,
                        notice = "转存失败: " + retryError.message,
                        fileDialog = dialog.copy(busy = false),
                    )
                    return
                }
                state = retry.getOrThrow()
            }
        }
        if (!state.ok) {
            uiState.value = uiState.value.copy(
                loading = false,
                notice = state.message,
                fileDialog = dialog.copy(busy = false),
            )
            return
        }
        // A blank success message is replaced with a fixed default confirmation text.
        val message = if (state.message.isBlank()) "已转存到我的网盘" else state.message
        uiState.value = uiState.value.copy(loading = false, notice = message, fileDialog = null)
        // The file list is reloaded only on success, after the dialog has been set to null.
        viewModel.reloadFileList()
    }
}
