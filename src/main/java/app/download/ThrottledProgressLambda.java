/*
 * Reports progress from a shared byte counter at a limited rate. Each call reads the counter,
 * clamps it to the total, and under a lock decides whether to call onProgress. It then records the
 * bytes and time of the report so that later calls measure their gap from it. Forced calls and
 * calls at or past the total always report.
 */
package app.download;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ThrottledProgressLambda extends Lambda implements Function2 {
    /**
     * Read once per call with get(); this class never writes it.
     */
    public final AtomicLong processedBytes;
    public final long totalBytes;
    /**
     * Every read and write of the two Ref fields in invoke() happens while holding this lock, and
     * onProgress also runs under it.
     */
    public final Object lock;
    public final Ref.LongRef lastReportedBytes;
    public final TransferViewModel viewModel;
    public final Ref.LongRef lastReportTime;
    public final Function3 onProgress;

    public ThrottledProgressLambda(AtomicLong processedBytes, long totalBytes, Object lock, Ref.LongRef lastReportedBytes, TransferViewModel viewModel, Ref.LongRef lastReportTime, Function3 onProgress) {
        super(2);
        this.processedBytes = processedBytes;
        this.totalBytes = totalBytes;
        this.lock = lock;
        this.lastReportedBytes = lastReportedBytes;
        this.viewModel = viewModel;
        this.lastReportTime = lastReportTime;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String current = (String) first;
        boolean force = ((Boolean) second).booleanValue();
        Intrinsics.checkNotNullParameter(current, "current");
        // Time and bytes are sampled before the lock is taken, so a call that waits for the lock
        // reports the values it saw before waiting.
        long now = System.currentTimeMillis();
        long total = this.totalBytes;
        // Clamping keeps onProgress from seeing more than total: 1200 processed of 1000 reports
        // 1000 and takes the always-report path. With a total of 0 or less, every call reports.
        long processed = Math.min(this.processedBytes.get(), total);
        synchronized (this.lock) {
            // Unless forced or finished, report only after enough bytes or enough time have passed.
            if (!force && processed < total) {
                ExtractProgressThrottle throttle = this.viewModel.progressThrottle;
                // Example: with minBytesStep 1000000, last report at 2000000 bytes and 2500000 now,
                // the report is skipped unless minIntervalMs has passed.
                if (processed - this.lastReportedBytes.element >= throttle.minBytesStep || now - this.lastReportTime.element >= throttle.minIntervalMs) {
                    this.lastReportedBytes.element = processed;
                    this.lastReportTime.element = now;
                    this.onProgress.invoke(processed, total, current);
                }
            } else {
                // Forced or complete reports always fire and reset both markers, so throttling
                // never drops the final one.
                this.lastReportedBytes.element = processed;
                this.lastReportTime.element = now;
                this.onProgress.invoke(processed, total, current);
            }
        }
        return Unit.INSTANCE;
    }
}
