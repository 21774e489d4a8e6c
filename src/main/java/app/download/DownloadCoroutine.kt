/*
 * Downloads a file of known size into a presized temp file by splitting it into byte-range parts
 * and running up to eight SegmentDownloader workers on the IO dispatcher. Per-part done counts
 * live in an AtomicLongArray. That array is loaded from a parts JSON beside the temp file and
 * saved back to it, so an interrupted download can resume. Workers report through a shared
 * reportProgress callback that limits how often the task is updated and state is saved. When
 * weak-network hits are frequent, it throws with a lower worker limit instead of finishing.
 */
package app.download

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject

suspend fun CoroutineScope.downloadCoroutine(
    threadLimit: Int,
    totalSize: Long,
    viewModel: TransferViewModel,
    tempFile: File,
    filePass: String?,
    sourceUrl: String,
    fileName: String,
    fileUuid: String,
    taskId: String,
    userId: String,
    encrypted: Boolean
): Result<Boolean> {
    // error() throws IllegalStateException, so a zero or negative size never reaches the part math
    // below.
    if (totalSize <= 0L) {
        error("文件大小无效")
    }
    // Encrypted downloads use the first 16 characters of the trimmed key.
    var aesKey = ""
    if (encrypted) {
        val trimmedKey = (filePass ?: "").trim()
        // A key shorter than 16 characters leaves aesKey empty, and the next check turns that into
        // an error for encrypted files.
        if (trimmedKey.length >= 16) {
            aesKey = trimmedKey.take(16)
        }
    }
    if (encrypted && aesKey.isBlank()) {
        error("端到端加密文件缺少解密密钥")
    }

    // Worker count is limited to 1..8.
    val activeLimit = threadLimit.coerceIn(1, 8)

    // Larger files use larger parts.
    val partSize = when {
        // Example: 100 MiB falls in the second band and gets 32 MiB parts. Anything above 2048 MiB
        // gets 128 MiB parts.
        totalSize <= 64L * 1024L * 1024L -> 8L * 1024L * 1024L
        totalSize <= 512L * 1024L * 1024L -> 32L * 1024L * 1024L
        totalSize <= 2048L * 1024L * 1024L -> 64L * 1024L * 1024L
        else -> 128L * 1024L * 1024L
    }
    // Ceiling division: 100 MiB with 32 MiB parts gives (100 + 31) / 32 = 4 parts.
    val partCount = ((totalSize + partSize - 1L) / partSize).toInt().coerceAtLeast(1)

    // Build parts
    val parts = ArrayList<DownloadPart>(partCount)
    var offset = 0L
    for (i in 0 until partCount) {
        // Only the last part can be shorter. In the 100 MiB example, parts 0 to 2 hold 32 MiB each
        // and part 3 holds 4 MiB. End offsets are inclusive.
        val length = minOf(partSize, totalSize - offset)
        val startOffset = offset
        val endOffset = startOffset + length - 1L
        parts.add(DownloadPart(i, startOffset, endOffset))
        offset += length
    }

    // Progress state
    val partsJson = TransferViewModel.partsJsonFile(tempFile)
    val partDone = AtomicLongArray(partCount)

    // Load saved progress if parts json exists and matches layout
    val text = runCatching { partsJson.readText(Charsets.UTF_8) }.getOrNull()
    if (text != null) {
        val obj = runCatching { JSONObject(text) }.getOrNull()
        if (obj != null) {
            val saved = obj.optLong("totalSize", -1L)
            val count = obj.optInt("partCount", -1)
            // Saved counts are used only when both the size and the part count match this layout;
            // otherwise every part starts from zero. Unreadable or malformed JSON is skipped the
            // same way.
            if (saved == totalSize && count == partCount) {
                val arr = obj.optJSONArray("done")
                if (arr != null) {
                    val len = minOf(arr.length(), partCount)
                    var i = 0
                    while (i < len) {
                        partDone.set(i, arr.optLong(i, 0L).coerceAtLeast(0L))
                        i++
                    }
                }
            }
        }
    }
    // Sanitize done sizes
    for (i in 0 until partCount) {
        // Ends are inclusive, hence the +1. Clamping keeps a stale or corrupt saved count between
        // 0 and the part's length.
        val lengthTotal = (parts[i].end - parts[i].start + 1L)
        val doneRaw = partDone.get(i)
        partDone.set(i, doneRaw.coerceIn(0L, lengthTotal))
    }

    val downloadedTotal = AtomicLong(0L)
    for (i in 0 until partCount) {
        downloadedTotal.addAndGet(partDone.get(i))
    }

    // Pre-allocate/resume file
    RandomAccessFile(tempFile, "rw").use { raf ->
        if (raf.length() != totalSize) {
            // Sizing the file up front lets each part be written at its own offset. When the
            // length already matches, bytes from an earlier run are kept.
            raf.setLength(totalSize)
        }
    }

    // Initial UI update
    viewModel.upsertDownloadTask(
        url = sourceUrl,
        fileName = fileName,
        fileUuid = fileUuid,
        fileSize = totalSize,
        downloadedSize = downloadedTotal.get(),
        speedBps = 0L,
        status = "下载中",
        progress = viewModel.percentOf(downloadedTotal.get(), totalSize),
        taskId = taskId,
        isEncrypted = encrypted,
        filePass = filePass
    )

    var savedPartsAtMs = System.currentTimeMillis()
    var lastFileSize = downloadedTotal.get()
    var lastFileAtMs = System.currentTimeMillis()
    var lastSpeedAtMs = System.currentTimeMillis()
    var lastDoneSize = downloadedTotal.get()

    val writeNanos = AtomicLong(downloadedTotal.get())
    val bytesWritten = AtomicLong(downloadedTotal.get())
    val bytesRead = AtomicLong(0L)
    val readNanos = AtomicLong(0L)
    val weakNetworkHits = AtomicInteger(0)

    val reportLock = Any()
    val speedWindow = ArrayDeque<Pair<Long, Long>>()
    speedWindow.addLast(System.currentTimeMillis() to downloadedTotal.get())

    // All workers share this callback, so the timing state is guarded by reportLock. Decisions are
    // made under the lock, and saving and task updates run after it is released.
    val reportProgress: (Long, Boolean) -> Unit = { downloadedNow, forceSavePartsJson ->
        val now = System.currentTimeMillis()
        var snapPercent = 0
        var snapSpeedBps = 0L
        var shouldSaveParts = false
        var shouldUpdateDb = false

        synchronized(reportLock) {
            // Speed over the last 15 seconds.
            val windowCutoff = now - 15000L
            // Samples older than 15 s are dropped, and speed is measured from the oldest sample
            // left. Example: 3 MiB more than a sample 1500 ms old gives 3145728 * 1000 / 1500 =
            // 2097152 B/s.
            while (speedWindow.isNotEmpty() && speedWindow.first.first < windowCutoff) {
                speedWindow.removeFirst()
            }
            speedWindow.addLast(now to downloadedNow)
            val minW = speedWindow.first
            val dt = now - minW.first
            val dd = downloadedNow - minW.second
            var bps = if (dt > 0L && dd > 0L) dd * 1000L / dt else 0L
            // When the window yields nothing, such as a lone sample with zero elapsed time, speed
            // falls back to the change since the last emitted update.
            if (bps == 0L && now > lastFileAtMs && downloadedNow > lastFileSize) {
                bps = (downloadedNow - lastFileSize) * 1000L / (now - lastFileAtMs)
            }

            // Task updates go out when forced, after more than 1 s, or after more than 512 KiB
            // since the last update.
            val updateNow = forceSavePartsJson || (now - lastSpeedAtMs > 1000L) || (downloadedNow - lastDoneSize > 512L * 1024L)
            if (updateNow) {
                lastSpeedAtMs = now
                lastDoneSize = downloadedNow
                lastFileAtMs = now
                lastFileSize = downloadedNow
                snapPercent = viewModel.percentOf(downloadedNow, totalSize)
                snapSpeedBps = bps
                shouldUpdateDb = true
            }

            // Part state is written at most every 2 s unless forced.
            if (forceSavePartsJson || (now - savedPartsAtMs > 2000L)) {
                savedPartsAtMs = now
                shouldSaveParts = true
            }
        }

        if (shouldSaveParts) {
            viewModel.savePartsState(partsJson, totalSize, partDone)
        }

        if (shouldUpdateDb) {
            viewModel.upsertDownloadTask(
                url = sourceUrl,
                fileName = fileName,
                fileUuid = fileUuid,
                fileSize = totalSize,
                downloadedSize = downloadedNow,
                speedBps = snapSpeedBps,
                status = "下载中",
                progress = snapPercent,
                taskId = taskId,
                isEncrypted = encrypted,
                filePass = filePass
            )
        }
    }

    // Start the workers on the IO dispatcher and wait for all of them.
    val workers = (partCount.coerceAtMost(activeLimit)).coerceAtLeast(1)
    val workerCounter = AtomicInteger(0)
    val nextPartIndex = AtomicInteger(0)

    // There are never more workers than parts: 2 parts with a limit of 8 start 2 workers. Every
    // worker shares the same part list, counters and callback.
    val downloadTasks = (0 until workers).map {
        async(Dispatchers.IO) {
            SegmentDownloader(
                nextIndex = nextPartIndex,
                activeCount = workerCounter,
                segments = parts,
                segmentProgress = partDone,
                taskId = taskId,
                userAgent = viewModel.userAgent,
                viewModel = viewModel,
                url = sourceUrl,
                retryCount = weakNetworkHits,
                targetFile = tempFile,
                bytesRead = bytesRead,
                writeNanos = writeNanos,
                decrypt = encrypted,
                decryptKey = aesKey,
                readNanos = readNanos,
                bytesWritten = bytesWritten,
                progressListener = reportProgress,
                totalBytes = downloadedTotal
            ).run()
        }
    }
    // awaitAll rethrows the first worker failure, so the checks and final save below run only
    // after every worker succeeds.
    downloadTasks.awaitAll()

    // Too many weak-network events: ask for a retry with fewer workers.
    if (weakNetworkHits.get() >= workers * 2) {
        if (activeLimit > 1) {
            // Steps down from 6 to 8 to 4, from 3 to 5 to 2, and from 2 to 1. The threshold scales
            // with workers, so 4 workers need 8 hits. At a limit of 1, hits are ignored and the
            // download finishes.
            val reducedLimit = when {
                activeLimit >= 6 -> 4
                activeLimit >= 3 -> 2
                else -> 1
            }
            throw CodedIOException(reducedLimit, IOException("弱网降并发"))
        }
    }

    viewModel.savePartsState(partsJson, totalSize, partDone)
    // The forced report at totalSize saves state again and updates the task with the full size.
    // The returned Result carries delete's Boolean or its exception.
    reportProgress(totalSize, true)
    return runCatching { partsJson.delete() }
}
