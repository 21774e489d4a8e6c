/*
 * Loads the upload page URL into uiState and sets uploadPageBusy while the request runs. It tries
 * a non-forced session refresh first. If the response reports a token error, it forces a refresh
 * and retries once.
 */
package app.download

import app.model.CloudSession

suspend fun TransferViewModel.loadPage(session: CloudSession) {
    uiState.value = uiState.value.copy(uploadPageBusy = true)
    var activeSession = session
    val refreshed = refreshSession(session, force = false)
    if (refreshed != null) activeSession = refreshed

    val firstResult = runCatching {
        apiService.getUploadLink(activeSession)
    }.getOrElse { e ->
        uiState.value = uiState.value.copy(notice = "上传页面加载失败: " + e.message, uploadPageBusy = false)
        return
    }

    var finalResult = firstResult
    // If the forced refresh returns null, the first result is kept and its message becomes the
    // notice. A thrown call returns early with its own notice.
    if (!finalResult.ok && finalResult.message.contains("tokenerror", ignoreCase = true)) {
        val refreshed2 = refreshSession(activeSession, force = true)
        if (refreshed2 != null) {
            finalResult = runCatching {
                apiService.getUploadLink(refreshed2)
            }.getOrElse { e ->
                uiState.value = uiState.value.copy(notice = "上传页面加载失败: " + e.message, uploadPageBusy = false)
                return
            }
        }
    }

    // Success also needs a non-blank string payload.
    if (finalResult.ok && !(finalResult.data as String?).isNullOrBlank()) {
        uiState.value = uiState.value.copy(uploadPageUrl = finalResult.data as String? ?: "", uploadPageBusy = false)
    } else {
        uiState.value = uiState.value.copy(notice = finalResult.message, uploadPageBusy = false)
    }
}
