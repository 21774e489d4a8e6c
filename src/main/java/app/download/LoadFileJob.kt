/*
 * Loads the cloud file list for the current folder, or search results when the trimmed keyword is
 * non-blank, into the view model's shared uiState. It marks the state as loading, refreshes the
 * session and calls the API. On a "tokenerror" failure it forces one more refresh and repeats the
 * same call. Successful data is decrypted through the view model, written to the state with the
 * page reset to 1, and then persisted with saveFiles.
 */
package app.download

import app.model.CloudSession

class LoadFileJob(
    private val viewModel: TransferViewModel,
    private val account: CloudSession,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(loading = true)
        val keyword = uiState.value.keyword.trim()
        val folderUuid = uiState.value.cloudFolderId
        // If refreshSession returns null, the request still goes out with the original account
        // session.
        var session = viewModel.refreshSession(account) ?: account
        val result = runCatching {
            if (keyword.isBlank()) {
                viewModel.apiService.listFolder(session, folderUuid, 1)
            } else {
                viewModel.apiService.searchFiles(session, keyword)
            }
        }
        val error = result.exceptionOrNull()
        // A thrown exception ends the job with loading cleared, while the existing files, page and
        // paging flags keep their previous values.
        if (error != null) {
            uiState.value = uiState.value.copy(loading = false, notice = "加载文件失败: " + error.message)
            return
        }
        var state = result.getOrThrow()
        // Expired token: refresh the session once and retry the request
        if (!state.ok && state.message.equals("tokenerror", ignoreCase = true)) {
            val refreshed = viewModel.refreshSession(session, force = true)
            // If the forced refresh returns null, state remains the failed tokenerror result and
            // is reported as a load failure below.
            if (refreshed != null) {
                session = refreshed
                val retry = runCatching {
                    if (keyword.isBlank()) {
                        viewModel.apiService.listFolder(session, folderUuid, 1)
                    } else {
                        viewModel.apiService.searchFiles(session, keyword)
                    }
                }
                val retryError = retry.exceptionOrNull()
                if (retryError != null) {
                    uiState.value = uiState.value.copy(loading = false, notice = "加载文件失败: " + retryError.message)
                    return
                }
                state = retry.getOrThrow()
            }
        }
        var files = emptyList<Any>()
        if (state.ok) {
            // A null data payload leaves the list empty, and the cast to a list is unchecked.
            files = (state.data as List<Any>?) ?: files
            files = viewModel.decryptItems(files)
        }
        val value = uiState.value
        // Search results never offer more pages. A folder listing offers more only when page 1
        // returned at least one item, so 0 items gives cloudHasMore false.
        val hasMore = keyword.isBlank() && files.isNotEmpty()
        // The E2EE status is built for the latest session, which is the refreshed one if a retry
        // happened.
        val e2eeStatus = viewModel.buildAuthState(session)
        val noticeText = if (state.ok) "已加载 " + files.size + " 条" else "加载失败: " + state.message
        uiState.value = value.copy(
            loading = false,
            notice = noticeText,
            files = files,
            cloudPage = 1,
            cloudHasMore = hasMore,
            cloudLoadingMore = false,
            e2eeStatus = e2eeStatus,
        )
        if (state.ok) {
            // Files are persisted only on success, after the UI state already shows the new list.
            viewModel.saveFiles(files)
        }
    }
}
