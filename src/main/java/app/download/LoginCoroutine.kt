package app.download

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AccountViewModel.startLogin(username: String, password: String) {
    viewModelScope.launch {
        // Both busy flags are raised before the request, and every outcome below clears them
        // again.
        uiState.value = uiState.value.copy(loggingIn = true, accountRefreshing = true)
        runCatching {
            apiService.login(username, password, deviceIdentity())
        }.onSuccess { apiResult ->
            if (apiResult.ok && apiResult.data != null) {
                val (session, userInfo) = apiResult.data
                this@startLogin.session = session
                // The previous encryption key is cleared so content stays locked until the new
                // login is unlocked, which matches needsEnd2EndUnlock below.
                encryptionKey = ""
                sessionStore.save(session)
                // A fresh login asks for the login password before encrypted content can be used
                uiState.value = uiState.value.copy(
                    loggingIn = false,
                    accountConnected = true,
                    message = "请输入登录密码后继续",
                    accountRefreshing = false,
                    info = userInfo,
                    savedFiles = loadSavedFiles(),
                    publicBaseUrl = downloadDirectory().absolutePath,
                    sessionAuthState = buildAuthState(session),
                    needsEnd2EndUnlock = true,
                    end2EndPasswordConfigured = true,
                    unlockPasswordInput = "",
                    pendingE2eeError = "",
                    newE2eePassword = "",
                    confirmE2eePassword = "",
                    settingE2eePassword = false
                )
            } else {
                // A rejected login leaves the connection state and user info as they were and only
                // shows the server message.
                uiState.value = uiState.value.copy(
                    loggingIn = false,
                    message = apiResult.message,
                    accountRefreshing = false
                )
            }
        }.onFailure {
            uiState.value = uiState.value.copy(
                loggingIn = false,
                message = "登录失败: ${it.message}",
                accountRefreshing = false
            )
        }
    }
}
