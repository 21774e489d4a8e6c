package app.download

import app.model.CloudSession

suspend fun AccountViewModel.loadPage(session: CloudSession) {
    apiState.value = apiState.value.copy(isUploadPageLoading = true)
    var activeSession = session
    // A null refresh keeps the original session.
    val refreshed = refreshSession(session, forceLogin = false)
    if (refreshed != null) activeSession = refreshed

    val firstResult = runCatching {
        service.getUploadLink(activeSession)
    }.getOrElse { e ->
        apiState.value = apiState.value.copy(appError = "上传页面加载失败: " + e.message, isUploadPageLoading = false)
        // This returns from loadPage, and the loading flag has already been cleared.
        return
    }

    var finalResult = firstResult
    // Retry once with a forced login, only on a token error. If that refresh fails, the first
    // result is reported.
    if (!finalResult.ok && finalResult.message.contains("tokenerror", ignoreCase = true)) {
        val refreshed2 = refreshSession(activeSession, forceLogin = true)
        if (refreshed2 != null) {
            activeSession = refreshed2
            finalResult = runCatching {
                service.getUploadLink(refreshed2)
            }.getOrElse { e ->
                apiState.value = apiState.value.copy(appError = "上传页面加载失败: " + e.message, isUploadPageLoading = false)
                return
            }
        }
    }

    // A success with blank data is shown as an error.
    if (finalResult.ok && !finalResult.data.isNullOrBlank()) {
        apiState.value = apiState.value.copy(uploadLink = finalResult.data ?: "", isUploadPageLoading = false)
    } else {
        apiState.value = apiState.value.copy(appError = finalResult.message, isUploadPageLoading = false)
    }
}
