/*
 * Immutable snapshot of one transfer. It holds identity (fileUuid, file name, link), byte counts
 * and speed, an int progress, a status text, a local path, an error text, and an encryption flag
 * with its pass. The constructor checks every reference field except status for null. equals and
 * hashCode cover all twelve fields, so any change in speed or progress produces an unequal object.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransferTask {
    @NotNull
    public final String fileUuid;
    @NotNull
    public final String fileName;
    @NotNull
    public final String link;
    public final long totalBytes;
    public final long downloadedBytes;
    public final long speedBytesPerSec;
    public final int progress;
    @NotNull
    public final String status;
    @NotNull
    public final String localPath;
    @NotNull
    public final String errorMessage;
    public final boolean isE2ee;
    @NotNull
    public final String filePass;

    /**
     * Takes the fields in declaration order; a null for any checked parameter throws from
     * checkNotNullParameter before any field is assigned.
     */
    public TransferTask(@NotNull String fileUuid, @NotNull String fileName, @NotNull String link, long totalBytes, long downloadedBytes, long speedBytesPerSec, int progress, @NotNull String status, @NotNull String localPath, @NotNull String errorMessage, boolean isE2ee, @NotNull String filePass) {
        super();
        Intrinsics.checkNotNullParameter(fileUuid, "fileUuid");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(filePass, "filePass");
        this.fileUuid = fileUuid;
        this.fileName = fileName;
        this.link = link;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.speedBytesPerSec = speedBytesPerSec;
        this.progress = progress;
        this.status = status;
        this.localPath = localPath;
        this.errorMessage = errorMessage;
        this.isE2ee = isE2ee;
        this.filePass = filePass;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; strings go through
     * null-safe Intrinsics.areEqual and primitives through ==.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferTask)) {
            return false;
        }
        TransferTask transferTask = (TransferTask) other;
        if (!Intrinsics.areEqual(this.fileUuid, transferTask.fileUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, transferTask.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, transferTask.link)) {
            return false;
        }
        if (this.totalBytes != transferTask.totalBytes) {
            return false;
        }
        if (this.downloadedBytes != transferTask.downloadedBytes) {
            return false;
        }
        if (this.speedBytesPerSec != transferTask.speedBytesPerSec) {
            return false;
        }
        if (this.progress != transferTask.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, transferTask.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, transferTask.localPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, transferTask.errorMessage)) {
            return false;
        }
        if (this.isE2ee != transferTask.isE2ee) {
            return false;
        }
        return Intrinsics.areEqual(this.filePass, transferTask.filePass);
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as h = h * 31 + fieldHash, matching the fields
        // equals compares. Long.hashCode mixes the high and low 32 bits, and Boolean.hashCode
        // gives 1231 or 1237.
        return (((((((((((((((((((((this.fileUuid.hashCode() * 31) + this.fileName.hashCode()) * 31) + this.link.hashCode()) * 31) + Long.hashCode(this.totalBytes)) * 31) + Long.hashCode(this.downloadedBytes)) * 31) + Long.hashCode(this.speedBytesPerSec)) * 31) + Integer.hashCode(this.progress)) * 31) + this.status.hashCode()) * 31) + this.localPath.hashCode()) * 31) + this.errorMessage.hashCode()) * 31) + Boolean.hashCode(this.isE2ee)) * 31) + this.filePass.hashCode();
    }

    @NotNull
    public String toString() {
        // Lists all twelve fields in declaration order.
        return "TransferTask(fileUuid=" + this.fileUuid + ", fileName=" + this.fileName + ", link=" + this.link + ", totalBytes=" + this.totalBytes + ", downloadedBytes=" + this.downloadedBytes + ", speedBytesPerSec=" + this.speedBytesPerSec + ", progress=" + this.progress + ", status=" + this.status + ", localPath=" + this.localPath + ", errorMessage=" + this.errorMessage + ", isE2ee=" + this.isE2ee + ", filePass=" + this.filePass + ")";
    }
}
