/*
 * Counts codeCooldown down from 60 to 1, one step per second, then sets it to 0.
 */
package app.download

import kotlinx.coroutines.delay

internal suspend fun TransferViewModel.resendCountdownJob(){
    repeat(60) { second ->
        uiState.value = uiState.value.copy(codeCooldown = 60 - second)
        delay(1_000)
    }
    uiState.value = uiState.value.copy(codeCooldown = 0)
}
