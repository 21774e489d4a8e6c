package app.download

import androidx.lifecycle.viewModelScope
import app.model.CloudFileItem
import kotlinx.coroutines.launch

fun AccountViewModel.queryDownloadInfo(item: CloudFileItem) {
    viewModelScope.launch {
        // If the refresh before the request fails, the stored session is used instead. With no
        // session at all, the query ends without any message.
        var currentSession = session?.let { refreshSession(it, false) ?: it }
        if (currentSession == null) {
            return@launch
        }
        var result = runCatching {
            apiService.getDownloadLink(currentSession, item.fileUuid)
        }.getOrElse { error ->
            uiState.value = uiState.value.copy(message = "获取下载信息失败: ${error.message}")
            return@launch
        }
        // An expired token is refreshed once and the request repeated with the new session
        if (!result.ok && result.message.equals("tokenerror", ignoreCase = true)) {
            val refreshedSession = refreshSession(currentSession, true)
            if (refreshedSession != null) {
                // Kept so that the auth state built after a decryption failure uses the refreshed
                // session.
                currentSession = refreshedSession
                result = runCatching {
                    apiService.getDownloadLink(refreshedSession, item.fileUuid)
                }.getOrElse { error ->
                    uiState.value = uiState.value.copy(message = "获取下载信息失败: ${error.message}")
                    return@launch
                }
            }
        }
        val apiResult = result
        if (apiResult.ok && apiResult.data != null) {
            val downloadInfo = apiResult.data
            // Any decryption failure is treated as a locked end-to-end key and asks the user to
            // unlock.
            decryptFileItem(downloadInfo, "", triggerPrefetch = false)
                .onSuccess { decryptedInfo ->
                    val file = targetFileFor(decryptedInfo)
                    // A target file of zero length counts as not yet downloaded.
                    uiState.value = uiState.value.copy(
                        fileActionDialog = FileActionDialogState(
                            fileUuid = item.fileUuid,
                            fileName = file.name,
                            sizeLabel = formatSizeOr(decryptedInfo.fileSizeLabel, decryptedInfo.fileSize),
                            url = decryptedInfo.link,
                            targetPath = file.absolutePath,
                            alreadyDownloaded = file.exists() && file.length() > 0L,
                            isVideo = isVideoName(file.name),
                            inProgress = false,
                            encrypted = decryptedInfo.isE2ee,
                            filePass = decryptedInfo.filePass,
                            openAfterDownload = false
                        )
                    )
                }
                .onFailure { error ->
                    uiState.value = uiState.value.copy(
                        message = error.message ?: "端到端加密未解锁",
                        sessionAuthState = buildAuthState(currentSession),
                        needsEnd2EndUnlock = true
                    )
                }
        } else {
            uiState.value = uiState.value.copy(message = apiResult.message)
        }
    }
}
