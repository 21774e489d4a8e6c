/*
 * Holds two fixed limits for extraction progress reports: a byte step and a time interval. The
 * no-argument constructor is the only way to build one, so every instance carries the same two
 * values and any two instances compare equal.
 */
package app.download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 解压进度节流配置
 */
public final class ExtractProgressThrottle {
    public final long minBytesStep;
    public final long minIntervalMs;

    public ExtractProgressThrottle() {
        // 2 * 1024 * 1024 = 2,097,152 bytes, which is 2 MiB.
        this.minBytesStep = 2 * 1024 * 1024;
        // 1000 ms, one second.
        this.minIntervalMs = 1000;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtractProgressThrottle)) {
            return false;
        }
        ExtractProgressThrottle extractProgressThrottle = (ExtractProgressThrottle) other;
        if (this.minBytesStep != extractProgressThrottle.minBytesStep) {
            return false;
        }
        return this.minIntervalMs == extractProgressThrottle.minIntervalMs;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.minBytesStep) * 31) + Long.hashCode(this.minIntervalMs);
    }

    @NotNull
    public String toString() {
        return "ExtractProgressThrottle(minBytesStep=" + this.minBytesStep + ", minIntervalMs=" + this.minIntervalMs + ")";
    }
}
