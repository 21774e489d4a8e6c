/*
 * Immutable pair of a path and a name. Two states are equal only when both path and name match,
 * and hashing uses both fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalFolderDialogState {
    @NotNull
    public final String path;
    @NotNull
    public final String name;

    public LocalFolderDialogState(@NotNull String path, @NotNull String name) {
        super();
        this.path = path;
        this.name = name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFolderDialogState)) {
            return false;
        }
        LocalFolderDialogState localFolderDialogState = (LocalFolderDialogState) other;
        if (!Intrinsics.areEqual(this.path, localFolderDialogState.path)) {
            return false;
        }
        // Null-safe string comparison, so equals itself never throws on these fields.
        return Intrinsics.areEqual(this.name, localFolderDialogState.name);
    }

    @Override
    public int hashCode() {
        // Path hash times 31 plus name hash; both strings are declared non-null, so no null guard
        // is made here.
        return (this.path.hashCode() * 31) + this.name.hashCode();
    }

    @NotNull
    public String toString() {
        return "LocalFolderDialogState(path=" + this.path + ", name=" + this.name + ")";
    }
}
