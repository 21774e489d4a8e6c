/*
 * Unlocks end-to-end encryption, taking the key from the local key store or by decrypting the
 * fetched token with the password. A valid key is saved and used to decrypt the current files, and
 * the dialog closes; any exception clears e2eeBusy and shows an error.
 */
package app.download

import app.api.ServerData
import app.model.CloudSession
import java.util.Locale
import java.util.regex.Pattern

internal suspend fun TransferViewModel.unlockEndToEndJob(account: CloudSession, loadLocal: Boolean, password: String){
    uiState.value = uiState.value.copy(e2eeBusy = true, e2eeUnlockError = "")
    try {
        // 决定解锁成功后的提示与后续操作。
        val loginVerified = uiState.value.e2eeUnlockRequired
        val (owner, raw) = fetchUserToken(account)
        val accountHash = sha256Hex(raw)
        val resolvedPassword = if (loadLocal) keyStore.getUserToken(accountHash, owner.userId) ?: error("本机未保存可用的端到端加密密钥") else ServerData.decryptAccountKey(raw, password)
        // The trimmed key must be exactly 32 hex characters; it is then lowercased before being
        // saved and used.
        check(Pattern.compile("^[0-9a-fA-F]{32}$").matcher(resolvedPassword.trim()).matches()) { "端到端加密密钥无效" }
        encryptionKey = resolvedPassword.trim().lowercase(Locale.US)
        keyStore.saveToken(owner.userId, encryptionKey, accountHash)
        val decryptedFiles = decryptItems(uiState.value.files)
        uiState.value = uiState.value.copy(e2eeBusy = false, e2eeUnlockRequired = false, e2eePassword = "", e2eeUnlockError = "", e2eeUnlockDialogVisible = false, e2eeStatus = buildAuthState(owner.session), files = decryptedFiles, notice = if (loginVerified) "登录密码验证通过" else "端到端加密已解锁")
        saveFiles(decryptedFiles)
        // If unlocking was required at login, pending work resumes; otherwise the file list
        // reloads.
        if (loginVerified) resumePendingWork() else reloadFileList()
    } catch (error: Exception) {
        // In local mode the error's own text is kept; otherwise a message containing password, in
        // any case, maps to a wrong-password notice.
        val message = when {
            loadLocal -> error.message ?: "本机密钥不可用"
            error.message?.contains("password", ignoreCase = true) == true -> "端到端加密密码错误"
            else -> error.message ?: "端到端加密解锁失败"
        }
        uiState.value = uiState.value.copy(e2eeBusy = false, e2eeStatus = buildAuthState(account), e2eeUnlockError = message)
    }
}
