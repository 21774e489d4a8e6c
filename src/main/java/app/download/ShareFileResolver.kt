package app.download

import app.model.CloudSession

internal class ShareFileResolver(
    private val service: AccountViewModel,
    private val config: CloudSession,
    private val request: ShareLink,
    private val token: String,
) {
    suspend fun resolve() {
        // If refreshing returns null, the given session is used instead of stopping.
        var session = service.refreshSession(config, forceRelogin = false) ?: config
        val linkResult = runCatching { service.apiService.getDownloadLink(session, token) }
        linkResult.exceptionOrNull()?.let { e ->
            service.uiState.value = service.uiState.value.copy(notice = "分享文件解析失败: ${e.message}")
            return
        }
        var link = linkResult.getOrThrow()
        // An expired token gets one retry with a forced re-login.
        if (!link.ok && link.message.equals("tokenerror", ignoreCase = true)) {
            val nextSession = service.refreshSession(session, forceRelogin = true)
            // If the forced re-login returns no session, the original tokenerror result stands and
            // the check below reports it.
            if (nextSession != null) {
                // The refreshed session is kept so the key prompt after decryption uses the
                // session that actually worked.
                session = nextSession
                val retry = runCatching { service.apiService.getDownloadLink(nextSession, token) }
                retry.exceptionOrNull()?.let { e ->
                    service.uiState.value = service.uiState.value.copy(notice = "分享文件解析失败: ${e.message}")
                    return
                }
                link = retry.getOrThrow()
            }
        }
        val data = link.data
        // An ok response with no data is still a failure. A blank message falls back to the
        // generic notice.
        if (!link.ok || data == null) {
            service.uiState.value = service.uiState.value.copy(
                notice = if (link.message.isBlank()) "分享文件解析失败" else link.message,
            )
            return
        }
        val resolved = service.decryptFileItem(data, request.filePass, sharedEncrypted = true)
        resolved.exceptionOrNull()?.let { e ->
            service.uiState.value = service.uiState.value.copy(
                notice = e.message ?: "分享文件缺少端到端加密外链密钥",
                e2eeKeyPrompt = service.e2eeKeyPromptFor(session),
            )
            return
        }
        val encryptedFile = resolved.getOrThrow()
        val target = service.targetFileFor(encryptedFile)
        // The file counts as downloaded only when the target exists and is non-empty, so an empty
        // leftover file is offered for download again.
        service.uiState.value = service.uiState.value.copy(
            fileDialog = FileDialogState(
                fileUuid = token,
                fileName = target.name,
                fileSizeLabel = service.formatSizeOr(encryptedFile.fileSizeLabel, encryptedFile.fileSize),
                link = encryptedFile.link,
                localPath = target.absolutePath,
                downloaded = target.exists() && target.length() > 0L,
                isVideo = AccountViewModel.isVideoName(target.name),
                allowSave = true,
                isE2ee = encryptedFile.isE2ee,
                filePass = encryptedFile.filePass,
                downloading = false,
            ),
        )
    }
}
