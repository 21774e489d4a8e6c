/*
 * Restores a saved login: when the saved key loads, cached file entries are decrypted, the login
 * form is cleared, user info and a notice are set, and pending work resumes; otherwise a password
 * prompt may be shown.
 */
package app.download

import app.model.CloudSession

internal suspend fun restoreLoginSession(viewModel: TransferViewModel, savedSession: CloudSession) {
        val keyLoaded = viewModel.loadSavedKey(savedSession)
        // Cached files are decrypted and saved, and pending work resumed, only when the saved key
        // is loaded.
        if (keyLoaded) {
            val items = viewModel.decryptItems(viewModel.uiState.value.files)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                email = "",
                code = "",
                codeBusy = false,
                loginBusy = false,
                userInfo = viewModel.sessionUserInfo(viewModel.session ?: savedSession),
                files = items,
                notice = "已恢复登录会话"
            )
            viewModel.saveFiles(items)
            viewModel.resumePendingWork()
        } else if (viewModel.session != null && !viewModel.uiState.value.authExpiredDialogVisible) {
            viewModel.showError("请输入登录密码后继续")
        }
}
