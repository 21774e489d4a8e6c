package app.download;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Limits how often onProgress runs by byte step and time interval; forced calls and completed
 * totals always report.
 */
public final class ThrottledProgressLambda extends e1.i_2 implements d1.e_2 {
    public final AtomicLong processedBytes;
    public final long totalBytes;
    public final Object lock;
    public final e1.r_2 lastReportedBytes;
    public final AccountViewModel viewModel;
    public final e1.r_2 lastReportTime;
    public final d1.f_2 onProgress;

    public ThrottledProgressLambda(AtomicLong processedBytes, long totalBytes, Object lock, e1.r_2 lastReportedBytes, AccountViewModel viewModel, e1.r_2 lastReportTime, ThrottledProgressReporter onProgress) {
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
    public final Object i(Object first, Object second) {
        String current = (String) first;
        boolean force = ((Boolean) second).booleanValue();
        e1.h_2.e(current, "current");
        // The time is taken before the lock, so a thread that waits on the lock compares a
        // slightly older time.
        long now = System.currentTimeMillis();
        long total = this.totalBytes;
        // The processed count is capped at totalBytes, so a report never shows more than total.
        long processed = Math.min(this.processedBytes.get(), total);
        synchronized (this.lock) {
            // Unless forced or finished, report only after enough bytes or enough time have passed.
            if (!force && processed < total) {
                ProgressThrottle throttle = this.viewModel.progressThrottle;
                // Example: with byteStep 1000000, last report at 2000000 bytes and 2500000 now,
                // the report is skipped unless intervalMillis has passed.
                if (processed - this.lastReportedBytes.n >= throttle.byteStep || now - this.lastReportTime.n >= throttle.intervalMillis) {
                    // Both markers are updated under the lock together with the callback, so
                    // concurrent callers see a matching pair.
                    this.lastReportedBytes.n = processed;
                    this.lastReportTime.n = now;
                    this.onProgress.h(processed, total, current);
                }
            } else {
                this.lastReportedBytes.n = processed;
                this.lastReportTime.n = now;
                this.onProgress.h(processed, total, current);
            }
        }
        return Q0.m_2.a;
    }
}
