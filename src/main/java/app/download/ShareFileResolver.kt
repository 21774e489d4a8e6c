/*
 * Turns a shared file's UUID into a file-action dialog. It refreshes the session, fetches the
 * download link, decrypts the returned item with the payload's file password, and writes a
 * FileActionDialogState into viewModel.uiState. Each caught failure writes a notice into uiState
 * instead and returns early. State lives only in the view model.
 */
package app.download

import app.model.CloudSession
import app.model.DownloadInfo

internal class ShareFileResolver(
    private val viewModel: TransferViewModel,
    private val account: CloudSession,
    private val payload: ExternalWakePayload,
    private val fileUuid: String,
) {
    suspend fun resolve() {
        // A null refresh result keeps the original account as the session.
        var session = viewModel.refreshSession(account, force = false) ?: account
        val linkResult = runCatching { viewModel.apiService.getDownloadLink(session, fileUuid) }
        linkResult.exceptionOrNull()?.let { e ->
            viewModel.uiState.value = viewModel.uiState.value.copy(notice = "分享文件解析失败: ${e.message}")
            return
        }
        var link = linkResult.getOrThrow()
        // An expired token gets one retry with a forced re-login.
        if (!link.ok && link.message.equals("tokenerror", ignoreCase = true)) {
            val nextSession = viewModel.refreshSession(session, force = true)
            // If the forced refresh returns null, link stays the failed token-error result and is
            // reported by the check below with its message.
            if (nextSession != null) {
                session = nextSession
                val retry = runCatching { viewModel.apiService.getDownloadLink(nextSession, fileUuid) }
                retry.exceptionOrNull()?.let { e ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(notice = "分享文件解析失败: ${e.message}")
                    return
                }
                link = retry.getOrThrow()
            }
        }
        // The nullable cast sends null data to the failure branch.
        val data = link.data as DownloadInfo?
        if (!link.ok || data == null) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                notice = if (link.message.isBlank()) "分享文件解析失败" else link.message,
            )
            return
        }
        val resolved = viewModel.decryptFileItem(data, payload.filePass, sharedEncrypted = true)
        // A failure also rebuilds e2eeStatus from the session in use. If the exception has no
        // message, a fixed notice is shown.
        resolved.exceptionOrNull()?.let { e ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                notice = e.message ?: "分享文件缺少端到端加密外链密钥",
                e2eeStatus = viewModel.buildAuthState(session),
            )
            return
        }
        val encryptedFile = resolved.getOrThrow()
        val target = viewModel.targetFileFor(encryptedFile)
        // The file counts as already present only if the target exists and is longer than zero
        // bytes, so an empty file counts as absent.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            fileDialog = FileActionDialogState(
                fileUuid,
                target.name,
                viewModel.formatSizeOr(encryptedFile.fileSizeLabel, encryptedFile.fileSize),
                encryptedFile.link,
                target.absolutePath,
                target.exists() && target.length() > 0L,
                TransferViewModel.isVideoName(target.name),
                true,
                encryptedFile.isE2ee,
                encryptedFile.filePass,
                false,
            ),
        )
    }
}
