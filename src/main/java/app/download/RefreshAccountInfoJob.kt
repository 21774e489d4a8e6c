/*
 * Fetches account info using a session refreshed without force and, on success, stores it as
 * uiState.userInfo; a thrown error becomes a notice instead.
 */
package app.download

import app.model.UserInfo

internal suspend fun TransferViewModel.refreshAccountInfoJob(){
    val currentSession = session ?: return
    val completeSession = refreshSession(currentSession, force = false) ?: currentSession
    val result = runCatching { apiService.fetchUserInfo(completeSession) }
    val info = result.getOrElse { error ->
        uiState.value = uiState.value.copy(notice = "账户信息刷新失败: ${error.message}")
        return
    }
    // A non-ok reply whose message is tokenerror, in any case, gets one retry after a forced
    // session refresh; a null refresh ends the job silently.
    val finalInfo = if (!info.ok && info.message.equals("tokenerror", ignoreCase = true)) {
        val retrySession = refreshSession(completeSession, force = true) ?: return
        runCatching { apiService.fetchUserInfo(retrySession) }.getOrElse { error ->
            uiState.value = uiState.value.copy(notice = "账户信息刷新失败: ${error.message}")
            return
        }
    } else {
        info
    }.takeIf { it.ok }?.data as UserInfo?
    if (finalInfo != null) uiState.value = uiState.value.copy(userInfo = finalInfo)
}
