/*
 * Logs in from a view-model coroutine using the user's credentials and deviceIdentity(). On
 * success it stores the session in memory and in sessionStore, clears encryptionKey, loads saved
 * files, and shows the unlock dialog. A refused reply or a thrown exception leaves loggedIn
 * untouched and shows a notice instead. Every path clears both loginBusy and loading.
 */
package app.download

import androidx.lifecycle.viewModelScope
import app.model.CloudSession
import app.model.UserInfo
import kotlinx.coroutines.launch

fun TransferViewModel.startLogin(username: String, password: String) {
    viewModelScope.launch {
        // Both busy flags are set before the network call, and each of the three outcome branches
        // below resets them together.
        uiState.value = uiState.value.copy(loginBusy = true, loading = true)
        runCatching {
            apiService.login(username, password, deviceIdentity())
        }.onSuccess { apiResult ->
            if (apiResult.ok && apiResult.data != null) {
                val (session, userInfo) = apiResult.data as Pair<CloudSession, UserInfo>
                // The label is needed because the destructured local named session shadows the
                // view model's property.
                this@startLogin.session = session
                // The previous encryption key is cleared so content stays locked until the new
                // login is unlocked, which matches e2eeUnlockRequired below.
                encryptionKey = ""
                // The session is assigned in memory before it is persisted, so later calls already
                // see it even while saving is under way.
                sessionStore.saveSession(session)
                // A fresh login asks for the login password before encrypted content can be used
                uiState.value = uiState.value.copy(
                    loginBusy = false,
                    loggedIn = true,
                    notice = "请输入登录密码后继续",
                    loading = false,
                    userInfo = userInfo,
                    files = loadSavedFiles(),
                    downloadDir = downloadDirectory().absolutePath,
                    e2eeStatus = buildAuthState(session),
                    e2eeUnlockRequired = true,
                    e2eeUnlockDialogVisible = true,
                    e2eePassword = "",
                    e2eeUnlockError = ""
                )
            } else {
                uiState.value = uiState.value.copy(
                    loginBusy = false,
                    notice = apiResult.message,
                    loading = false
                )
            }
        }.onFailure {
            // runCatching wraps only the login call, so this handles exceptions from that call,
            // not errors from the state updates in onSuccess.
            uiState.value = uiState.value.copy(
                loginBusy = false,
                notice = "登录失败: ${it.message}",
                loading = false
            )
        }
    }
}
