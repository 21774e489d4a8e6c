/*
 * Immutable description of one ZIP entry to extract: its name, the File it is written to and an
 * estimated size, with value equality over all three.
 */
package app.download;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** ZIP 单个条目的解压任务，含目标文件和预估大小 */
public final class ZipExtractEntryTask {
    public final String name;
    public final File out;
    /**
     * An estimate only, yet equals and hashCode still compare it, so two tasks for the same entry
     * with different estimates differ.
     */
    public final long estimatedSize;

    public ZipExtractEntryTask(String name, File out, long estimatedSize) {
        this.name = name;
        this.out = out;
        this.estimatedSize = estimatedSize;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipExtractEntryTask)) {
            return false;
        }
        ZipExtractEntryTask zipExtractEntryTask = (ZipExtractEntryTask) other;
        if (!Intrinsics.areEqual(this.name, zipExtractEntryTask.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.out, zipExtractEntryTask.out)) {
            return false;
        }
        return this.estimatedSize == zipExtractEntryTask.estimatedSize;
    }

    @Override
    public int hashCode() {
        // name and out must be non-null here, since their hashCode is called directly, while
        // equals compares them through null-safe Intrinsics.areEqual.
        return (((this.name.hashCode() * 31) + this.out.hashCode()) * 31) + Long.hashCode(this.estimatedSize);
    }

    @NotNull
    public String toString() {
        return "ZipExtractEntryTask(name=" + this.name + ", out=" + this.out + ", estimatedSize=" + this.estimatedSize + ")";
    }
}
