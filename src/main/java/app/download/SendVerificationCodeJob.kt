/*
 * Sends an email verification code for this device, holding codeBusy while waiting and showing the
 * server message or error as a notice.
 */
package app.download

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun TransferViewModel.sendVerificationCodeJob(email: String){
    uiState.value = uiState.value.copy(codeBusy = true)
    runCatching { apiService.sendEmailCode(email, deviceIdentity()) }
        .onSuccess { result ->
            uiState.value = uiState.value.copy(codeBusy = false, notice = result.message)
            // The cooldown runs in its own coroutine, so this job returns without waiting.
            if (result.ok) viewModelScope.launch { resendCountdownJob() }
        }
        .onFailure { error -> uiState.value = uiState.value.copy(codeBusy = false, notice = "验证码发送失败: ${error.message}") }
}
