/*
 * Immutable record of one local file-system entry: a name, a path, a preformatted size label, a
 * modification time and whether it is a directory. Equality compares all five fields in order, so
 * two items with the same path still differ when their size label or time differs. hashCode
 * combines the same five fields with the usual 31 multiplier.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalFileItem {
    @NotNull
    public final String name;
    @NotNull
    public final String path;
    @NotNull
    public final String sizeLabel;
    /**
     * A plain long; this class does not fix its unit and only compares, hashes and prints it.
     */
    public final long modifiedAt;
    public final boolean isDirectory;

    public LocalFileItem(@NotNull String name, @NotNull String path, @NotNull String sizeLabel, long modifiedAt, boolean isDirectory) {
        super();
        Intrinsics.checkNotNullParameter(sizeLabel, "sizeLabel");
        this.name = name;
        this.path = path;
        this.sizeLabel = sizeLabel;
        this.modifiedAt = modifiedAt;
        this.isDirectory = isDirectory;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFileItem)) {
            return false;
        }
        LocalFileItem localFileItem = (LocalFileItem) other;
        // Intrinsics.areEqual is a null-safe equals, so string comparison here never throws.
        if (!Intrinsics.areEqual(this.name, localFileItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, localFileItem.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeLabel, localFileItem.sizeLabel)) {
            return false;
        }
        if (this.modifiedAt != localFileItem.modifiedAt) {
            return false;
        }
        return this.isDirectory == localFileItem.isDirectory;
    }

    @Override
    public int hashCode() {
        // Folds name, path, sizeLabel, modifiedAt and isDirectory in that order and must stay in
        // step with equals, which compares the same five fields.
        return (((((this.name.hashCode() * 31) + this.path.hashCode()) * 31 + this.sizeLabel.hashCode()) * 31 + Long.hashCode(this.modifiedAt)) * 31) + Boolean.hashCode(this.isDirectory);
    }

    @NotNull
    public String toString() {
        return "LocalFileItem(name=" + this.name + ", path=" + this.path + ", sizeLabel=" + this.sizeLabel + ", modifiedAt=" + this.modifiedAt + ", isDirectory=" + this.isDirectory + ")";
    }
}
