/*
 * Value type for one numbered byte range of a download, made of an index, a start and an end.
 * Equality and hashing cover all three fields, so two parts match in sets and maps only when
 * index, start and end are all the same.
 */
package app.download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadPart {
    public final int index;
    public final long start;
    public final long end;

    public DownloadPart(int index, long start, long end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadPart)) {
            return false;
        }
        DownloadPart downloadPart = (DownloadPart) other;
        if (this.index != downloadPart.index) {
            return false;
        }
        if (this.start != downloadPart.start) {
            return false;
        }
        return this.end == downloadPart.end;
    }

    @Override
    public int hashCode() {
        // Folds index, then start, then end into the hash, multiplying by 31 between fields;
        // changing this order changes every hash value.
        return (((Integer.hashCode(this.index) * 31) + Long.hashCode(this.start)) * 31) + Long.hashCode(this.end);
    }

    @NotNull
    public String toString() {
        return "DownloadPart(index=" + this.index + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
