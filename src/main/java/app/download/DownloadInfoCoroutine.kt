/*
 * Fetches a download link for one cloud file in a view-model coroutine, then decrypts it and
 * either opens a file action dialog or asks for end-to-end unlock. The session is refreshed with
 * false first, and the request goes out once. A "tokenerror" reply triggers a refresh with true
 * and a single retry. Request failures, refused replies and decryption failures all end as a
 * notice in uiState.
 */
package app.download

import androidx.lifecycle.viewModelScope
import app.model.CloudFileItem
import app.model.DownloadInfo
import kotlinx.coroutines.launch

fun TransferViewModel.queryDownloadInfo(item: CloudFileItem) {
    viewModelScope.launch {
        // If refreshSession returns null, the stored session is kept. Only a missing stored
        // session stops the work, and it does so without a notice.
        var currentSession = session?.let { refreshSession(it, false) ?: it }
        if (currentSession == null) {
            return@launch
        }
        var result = runCatching {
            apiService.getDownloadLink(currentSession, item.fileUuid)
        }.getOrElse { error ->
            uiState.value = uiState.value.copy(notice = "获取下载信息失败: ${error.message}")
            // The return inside the getOrElse lambda leaves the whole launch block, so nothing
            // after the failed request runs.
            return@launch
        }
        // An expired token is refreshed once and the request repeated with the new session
        if (!result.ok && result.message.equals("tokenerror", ignoreCase = true)) {
            // If this refresh returns null, the original tokenerror result is kept and reaches the
            // else branch below as a notice.
            val refreshedSession = refreshSession(currentSession, true)
            if (refreshedSession != null) {
                // currentSession is updated so that buildAuthState in the failure path reflects
                // the session that made the last request.
                currentSession = refreshedSession
                result = runCatching {
                    apiService.getDownloadLink(refreshedSession, item.fileUuid)
                }.getOrElse { error ->
                    uiState.value = uiState.value.copy(notice = "获取下载信息失败: ${error.message}")
                    return@launch
                }
            }
        }
        if (result.ok && result.data != null) {
            val downloadInfo = result.data as DownloadInfo
            decryptFileItem(downloadInfo, "", sharedEncrypted = false)
                .onSuccess { decryptedInfo ->
                    val file = targetFileFor(decryptedInfo)
                    uiState.value = uiState.value.copy(
                        fileDialog = FileActionDialogState(
                            item.fileUuid,
                            file.name,
                            formatSizeOr(decryptedInfo.fileSizeLabel, decryptedInfo.fileSize),
                            decryptedInfo.link,
                            file.absolutePath,
                            file.exists() && file.length() > 0L,
                            TransferViewModel.isVideoName(file.name),
                            false,
                            decryptedInfo.isE2ee,
                            decryptedInfo.filePass,
                            false
                        )
                    )
                }
                .onFailure { error ->
                    uiState.value = uiState.value.copy(
                        notice = error.message ?: "端到端加密未解锁",
                        e2eeStatus = buildAuthState(currentSession),
                        e2eeUnlockRequired = true
                    )
                }
        } else {
            // This branch covers both a refused reply and an ok reply whose data is null.
            uiState.value = uiState.value.copy(notice = result.message)
        }
    }
}
