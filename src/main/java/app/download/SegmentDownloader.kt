/*
 * Downloads a file in byte ranges with several cooperating workers. Each SegmentDownloader shares
 * the nextIndex counter, the per-segment progress array, the target file and the byte and timing
 * totals with its siblings. run() keeps claiming the next unclaimed segment, requests the bytes
 * still missing with an HTTP Range header, and writes them at their absolute offset, decrypting
 * each chunk first when decrypt is set. Retryable network errors re-request from the current
 * position, while any other failure, or a segment whose recorded progress differs from its length,
 * ends the worker by throwing.
 */
package app.download

import app.api.ServerData
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray
import kotlinx.coroutines.delay
import okhttp3.Request

class SegmentDownloader(
    private val activeCount: AtomicInteger,
    private val nextIndex: AtomicInteger,
    private val segments: List<DownloadPart>,
    private val segmentProgress: AtomicLongArray,
    private val url: String,
    private val userAgent: String,
    private val viewModel: TransferViewModel,
    private val taskId: String,
    private val retryCount: AtomicInteger,
    private val targetFile: File,
    private val readNanos: AtomicLong,
    private val bytesRead: AtomicLong,
    private val decrypt: Boolean,
    private val decryptKey: String,
    private val writeNanos: AtomicLong,
    private val bytesWritten: AtomicLong,
    private val progressListener: (Long, Boolean) -> Unit,
    private val totalBytes: AtomicLong
) {
    suspend fun run() {
            // The active-worker count is raised here and lowered in the outer finally, so it stays
            // balanced even when run() throws.
            activeCount.incrementAndGet()
            try {
                while (true) {
                    // getAndIncrement hands each worker a distinct index, and a worker stops once
                    // the shared counter passes the last segment.
                    val index = nextIndex.getAndIncrement()
                    if (index >= segments.size) break
                    val segment = segments[index]
                    var segmentRetryCount = 0
                    val segmentLength = segment.end - segment.start + 1
                    // Resume from the recorded progress, clamped to the segment size
                    var position = segment.start + segmentProgress.get(segment.index).coerceIn(0L, segmentLength)
                    // A response that ends before segment.end, or a retried failure, leads to
                    // another request starting at the advanced position.
                    while (position <= segment.end) {
                        val requestBuilder = Request.Builder()
                        requestBuilder.url(url)
                        requestBuilder.header("User-Agent", userAgent)
                        requestBuilder.header("Range", "bytes=$position-${segment.end}")
                        val request = requestBuilder.build()
                        val call = viewModel.httpClient.newCall(request)
                        // The call is registered under taskId only while it runs; the finally
                        // below always unregisters it.
                        viewModel.registerCallback(taskId, call)
                        try {
                            call.execute().use { response ->
                                if (response.code == 401 || response.code == 403) {
                                    throw HttpForbiddenException()
                                }
                                if (!response.isSuccessful) {
                                    // IllegalStateException is not an IOException, so non-success
                                    // codes skip the retry path and end the worker.
                                    throw IllegalStateException("HTTP ${response.code}")
                                }
                                val body = response.body ?: throw IllegalStateException("empty body")
                                body.byteStream().use { input ->
                                    RandomAccessFile(targetFile, "rw").use { file ->
                                        file.seek(position)
                                        val channel = file.channel
                                        val buffer = ByteArray(8 * 1024 * 1024)
                                        while (true) {
                                            val start = System.nanoTime()
                                            val read = input.read(buffer)
                                            val elapsed = System.nanoTime() - start
                                            if (read > 0) {
                                                readNanos.addAndGet(elapsed)
                                                bytesRead.addAndGet(read.toLong())
                                            }
                                            if (read < 0) break
                                            if (read == 0) continue
                                            val offset = position
                                            val writeStart = System.nanoTime()
                                            // The chunk is decrypted using its absolute file
                                            // offset, so the result depends on where the bytes sit
                                            // in the file, not on the segment.
                                            val decrypted = if (decrypt) ServerData.decryptChunk(buffer.copyOf(read), offset, decryptKey) else null
                                            val writeBuffer = if (decrypted != null) ByteBuffer.wrap(decrypted) else ByteBuffer.wrap(buffer, 0, read)
                                            while (writeBuffer.hasRemaining()) {
                                                channel.write(writeBuffer)
                                            }
                                            writeNanos.addAndGet(System.nanoTime() - writeStart)
                                            // Byte counters use the raw read length, not the
                                            // length of the decrypted output.
                                            bytesWritten.addAndGet(read.toLong())
                                            position += read.toLong()
                                            segmentProgress.addAndGet(segment.index, read.toLong())
                                            // The listener gets the running total across all
                                            // workers, always with false as the second argument.
                                            progressListener(totalBytes.addAndGet(read.toLong()), false)
                                        }
                                    }
                                }
                            }
                            // Resetting after a completed response means the limit counts only
                            // consecutive failures.
                            segmentRetryCount = 0
                        } catch (e: IOException) {
                            // At most three consecutive retries, and only for errors the viewModel
                            // deems retryable.
                            if (!viewModel.isRetryableNetworkError(e) || segmentRetryCount >= 3) throw e
                            segmentRetryCount++
                            retryCount.incrementAndGet()
                            delay(viewModel.retryDelayMs(segmentRetryCount))
                        } finally {
                            viewModel.unregisterCallback(taskId, call)
                        }
                    }
                    // The segment counts as complete only when its recorded progress equals its
                    // length exactly.
                    if (segmentProgress.get(segment.index) != segmentLength) {
                        throw IllegalStateException("分片下载不完整: ${segment.index}")
                    }
                }
            } finally {
                activeCount.decrementAndGet()
            }
        }
}
