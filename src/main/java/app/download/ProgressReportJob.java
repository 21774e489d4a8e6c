/*
 * Progress callback that takes the downloaded byte count and a force flag and does all its work
 * while holding the shared lock. This keeps the baselines, the sample queue and the window
 * counters consistent with each other. It appends a (time, bytes) sample, works out speed from the
 * oldest kept sample, saves part state through the view model when persistence is due, and pushes
 * a task update whenever display or persistence is due. The Ref holders and atomics are captured
 * objects, so any resets done here are seen by every other holder of the same objects.
 */
package app.download;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * 下载进度回调，在 $lock 下执行：
 * 进度达 1MB 或 1 秒时刷新任务状态；同等条件下持久化分片进度；
 * 每 5 秒（或强制时）重置窗口统计计数。
 */
public final class ProgressReportJob extends Lambda implements Function2 {
    public final Object $lock;
    public final Ref.LongRef $lastBytes;
    public final Ref.LongRef $lastTime;
    public final Ref.LongRef $persistBaseBytes;
    public final Ref.LongRef $persistBaseTime;
    public final Ref.LongRef $refreshTime;
    /**
     * Queue of Pair(timeMillis, downloadedBytes), oldest first, read and changed here only under
     * $lock.
     */
    public final ArrayDeque $samples;
    public final long $totalBytes;
    public final TransferViewModel this$0;
    public final File $target;
    public final AtomicLongArray $counters;
    public final String $fileUuid;
    public final String $fileName;
    public final String $link;
    public final String $localPath;
    public final boolean $isE2ee;
    public final String $filePass;
    public final Ref.LongRef $refreshBytes;
    public final AtomicLong $windowBytesA;
    public final AtomicLong $windowBytesB;
    public final AtomicLong $windowCountA;
    public final AtomicLong $windowCountB;
    public final AtomicInteger $windowRetries;

    public ProgressReportJob(Object $lock, Ref.LongRef $lastBytes, Ref.LongRef $lastTime, Ref.LongRef $persistBaseBytes, Ref.LongRef $persistBaseTime, Ref.LongRef $refreshTime, ArrayDeque $samples, long $totalBytes, TransferViewModel $viewModel, File $target, AtomicLongArray $counters, String $fileUuid, String $fileName, String $link, String $localPath, boolean $isE2ee, String $filePass, Ref.LongRef $refreshBytes, AtomicLong $windowBytesA, AtomicLong $windowBytesB, AtomicLong $windowCountA, AtomicLong $windowCountB, AtomicInteger $windowRetries) {
        // Arity 2 for Function2: invoke takes the byte count and the force flag.
        super(2);
        this.$lock = $lock;
        this.$lastBytes = $lastBytes;
        this.$lastTime = $lastTime;
        this.$persistBaseBytes = $persistBaseBytes;
        this.$persistBaseTime = $persistBaseTime;
        this.$refreshTime = $refreshTime;
        this.$samples = $samples;
        this.$totalBytes = $totalBytes;
        this.this$0 = $viewModel;
        this.$target = $target;
        this.$counters = $counters;
        this.$fileUuid = $fileUuid;
        this.$fileName = $fileName;
        this.$link = $link;
        this.$localPath = $localPath;
        this.$isE2ee = $isE2ee;
        this.$filePass = $filePass;
        this.$refreshBytes = $refreshBytes;
        this.$windowBytesA = $windowBytesA;
        this.$windowBytesB = $windowBytesB;
        this.$windowCountA = $windowCountA;
        this.$windowCountB = $windowCountB;
        this.$windowRetries = $windowRetries;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the total downloaded so far, as any Number; p2 forces a report regardless of the
        // byte and time limits.
        long downloaded = ((Number) p1).longValue();
        boolean force = ((Boolean) p2).booleanValue();
        // Time is read once, before the lock is taken, so a thread that waited on the lock works
        // with a slightly earlier now.
        long now = System.currentTimeMillis();
        Object lock = this.$lock;
        Ref.LongRef lastBytes = this.$lastBytes;
        Ref.LongRef lastTime = this.$lastTime;
        Ref.LongRef persistBaseBytes = this.$persistBaseBytes;
        Ref.LongRef persistBaseTime = this.$persistBaseTime;
        Ref.LongRef refreshTime = this.$refreshTime;
        ArrayDeque samples = this.$samples;
        long totalBytes = this.$totalBytes;
        TransferViewModel viewModel = this.this$0;
        File target = this.$target;
        AtomicLongArray counters = this.$counters;
        String fileUuid = this.$fileUuid;
        String fileName = this.$fileName;
        String link = this.$link;
        String localPath = this.$localPath;
        boolean isE2ee = this.$isE2ee;
        String filePass = this.$filePass;
        Ref.LongRef refreshBytes = this.$refreshBytes;
        AtomicLong windowBytesA = this.$windowBytesA;
        AtomicLong windowBytesB = this.$windowBytesB;
        AtomicLong windowCountA = this.$windowCountA;
        AtomicLong windowCountB = this.$windowCountB;
        synchronized (lock) {
            // Display and persistence keep separate baselines (lastBytes/lastTime and persistBase*).
            // They share the 1 MiB and 1 s limits but reset independently. For example, 6,048,576
            // against a baseline of 5,000,000 is exactly 1,048,576 and is due.
            boolean progressBytesDue = downloaded - lastBytes.element >= 1048576L;
            boolean progressTimeDue = now - lastTime.element >= 1000L;
            boolean persistBytesDue = downloaded - persistBaseBytes.element >= 1048576L;
            boolean persistTimeDue = now - persistBaseTime.element >= 1000L;
            // The refresh check has its own 5 s baseline and does not depend on whether progress
            // or persistence is due.
            boolean refreshDue = now - refreshTime.element >= 5000L;
            boolean updateProgress = force || progressBytesDue || progressTimeDue;
            boolean persist = force || persistBytesDue || persistTimeDue;
            if (updateProgress || persist) {
                // The new sample is added before trimming, so the queue is never empty when
                // first() is read below.
                samples.addLast(new Pair(Long.valueOf(now), Long.valueOf(downloaded)));
                // 仅保留最近 10 秒内的采样（至少两个）用于计算速度
                while (samples.size() > 2 && now - ((Number) ((Pair) CollectionsKt.first(samples)).getFirst()).longValue() > 10000L) {
                    samples.removeFirst();
                }
                Pair oldest = (Pair) CollectionsKt.first(samples);
                // Clamped at zero, so a count below the oldest sample's gives zero rather than a
                // negative delta.
                long bytesDelta = RangesKt.coerceAtLeast(downloaded - ((Number) oldest.getSecond()).longValue(), 0L);
                // At least 1 ms, so samples from the same millisecond cannot divide by zero.
                long timeDelta = RangesKt.coerceAtLeast(now - ((Number) oldest.getFirst()).longValue(), 1L);
                // Speed is 0 on a forced call, once downloaded reaches totalBytes, or when there
                // is no byte growth, as on the first call where the oldest sample is the new one.
                // Example: 4,000,000 bytes over 2,000 ms gives 4,000,000 * 1000 / 2000 = 2,000,000
                // bytes/s.
                long speed = !force && downloaded < totalBytes && bytesDelta > 0L ? bytesDelta * 1000L / timeDelta : 0L;
                // The display baseline moves only when display was due, so a persist-only call
                // leaves the next display check measuring from its older point.
                if (updateProgress) {
                    lastBytes.element = downloaded;
                    lastTime.element = now;
                }
                if (persist) {
                    persistBaseBytes.element = downloaded;
                    persistBaseTime.element = now;
                    // Part state is saved before the task upsert, and only on calls where
                    // persistence is due.
                    viewModel.savePartsState(target, totalBytes, counters);
                }
                int progress = viewModel.percentOf(downloaded, totalBytes);
                viewModel.upsertDownloadTask(fileUuid, fileName, link, totalBytes, downloaded, speed, "下载中", progress, localPath, "", isE2ee, filePass, persist);
            }
            // The refresh baseline and the four window counters reset on force or every 5 s, even
            // when no progress update ran in this call.
            if (force || refreshDue) {
                refreshTime.element = now;
                refreshBytes.element = downloaded;
                windowBytesA.set(0L);
                windowBytesB.set(0L);
                windowCountA.set(0L);
                windowCountB.set(0L);
            }
        }
        // Always returns Unit, so the caller gets no sign of whether anything was reported.
        return Unit.INSTANCE;
    }
}
