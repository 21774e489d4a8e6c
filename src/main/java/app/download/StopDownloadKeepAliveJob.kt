/*
 * After a 1.5 second delay, stops the keep-alive service only if no task is still downloading and
 * no extraction is running.
 */
package app.download

import android.content.Intent
import com.ixreto.client.service.DownloadKeepAliveService
import kotlinx.coroutines.delay

suspend fun TransferViewModel.stopDownloadKeepAliveJob(){
    delay(1_500)
    val hasDownloading = uiState.value.transferTasks.any { (it as TransferTask).status == "下载中" }
    if (!hasDownloading && !isExtracting()) {
        keepAliveRunning = false
        val intent = Intent(appContext, DownloadKeepAliveService::class.java).apply {
            action = "com.ixreto.client.action.DOWNLOAD_KEEPALIVE_STOP"
        }
        // A failure to start the service is swallowed; keepAliveRunning is already false.
        runCatching { appContext.startService(intent) }
    }
}
