/*
 * Immutable row describing one extraction task: its id, archive name, progress and detail text.
 * Its status is a fixed text that appears in equals, hashCode and toString but is not a field.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractTaskItem {
    public final String taskId;
    public final String archiveName;
    public final int progress;
    public final String detail;

    /**
     * Progress comes first among the arguments; taskId and detail must be non-null.
     */
    public ExtractTaskItem(int progress, String taskId, String archiveName, String detail) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.taskId = taskId;
        this.archiveName = archiveName;
        this.progress = progress;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExtractTaskItem) {
            ExtractTaskItem extractTaskItem = (ExtractTaskItem) obj;
            // The final comparison is of two identical constants, so equality depends only on the
            // four fields.
            if (Intrinsics.areEqual(this.taskId, extractTaskItem.taskId) && Intrinsics.areEqual(this.archiveName, extractTaskItem.archiveName) && this.progress == extractTaskItem.progress && Intrinsics.areEqual(this.detail, extractTaskItem.detail) && "解压中".equals("解压中")) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds taskId, archiveName, progress and detail with 31 and then adds the hash of the
        // constant status, which keeps it consistent with equals.
        return "解压中".hashCode() + ((this.detail.hashCode() + ((((this.taskId.hashCode() * 31 + this.archiveName.hashCode()) * 31) + Integer.hashCode(this.progress)) * 31)) * 31);
    }

    public final String toString() {
        return "ExtractTaskItem(taskId=" + this.taskId + ", archiveName=" + this.archiveName + ", progress=" + this.progress + ", detail=" + this.detail + ", status=解压中)";
    }
}
