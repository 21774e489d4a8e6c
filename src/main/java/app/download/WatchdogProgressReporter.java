/*
 * The two AtomicLongs are passed in by whoever creates the reporter, so that holder can read the
 * last time progress moved forward from another thread while every update still flows through to
 * the wrapped ExtractProgressCallback.
 */
package app.download;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Records the time whenever the processed count moves forward, then forwards every update to
 * the delegate.
 */
public final class WatchdogProgressReporter extends Lambda implements Function3 {
    public final Function3 delegate;
    public final AtomicLong highWater;
    public final AtomicLong lastEmitTime;

    public WatchdogProgressReporter(AtomicLong highWater, AtomicLong lastEmitTime, ExtractProgressCallback extractProgressCallback) {
        super(3);
        this.highWater = highWater;
        this.lastEmitTime = lastEmitTime;
        this.delegate = extractProgressCallback;
    }

    @Override
    public final Object invoke(Object processedArg, Object totalArg, Object currentArg) {
        long processed = ((Number) processedArg).longValue();
        long total = ((Number) totalArg).longValue();
        String current = (String) currentArg;

        // getAndSet always stores the new value, even a smaller one, so for 100, then 50, then 80,
        // the step to 80 refreshes the time because 80 is greater than the stored 50.
        if (processed > this.highWater.getAndSet(processed)) {
            this.lastEmitTime.set(System.currentTimeMillis());
        }
        // Every call is forwarded, including ones that did not advance; throttling is left to the
        // delegate.
        this.delegate.invoke(Long.valueOf(processed), Long.valueOf(total), current);
        return Unit.INSTANCE;
    }
}
