/*
 * Immutable value for one local file in a dialog: its path and name, whether it is an archive,
 * whether it has extracted output and where that is, the typed password, whether a password is
 * required, a password error text and a busy flag. copy can change only the last four, and
 * equality covers all nine fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class LocalFileDialogState {
    public final String path;

    public final String name;

    public final boolean isArchive;

    public final boolean hasExtractedOutput;

    public final String extractedDirPath;

    public final String password;

    public final boolean passwordRequired;

    public final String passwordError;

    public final boolean busy;

    /**
     * The constructor checks only extractedDirPath, password and passwordError for null; path and
     * name are stored as given.
     */
    public LocalFileDialogState(String path, String name, boolean isArchive, boolean hasExtractedOutput, String extractedDirPath, String password, boolean passwordRequired, String passwordError, boolean busy) {
        Intrinsics.checkNotNullParameter(extractedDirPath, "extractedDirPath");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordError, "passwordError");
        this.path = path;
        this.name = name;
        this.isArchive = isArchive;
        this.hasExtractedOutput = hasExtractedOutput;
        this.extractedDirPath = extractedDirPath;
        this.password = password;
        this.passwordRequired = passwordRequired;
        this.passwordError = passwordError;
        this.busy = busy;
    }

    // Bits set in mask keep the current value instead of the matching argument
    public static LocalFileDialogState copy(LocalFileDialogState localFileDialogState, String password, boolean passwordRequired, String passwordError, boolean busy, int mask) {
        // path, name, isArchive, hasExtractedOutput and extractedDirPath always come from the
        // current state.
        String path = localFileDialogState.path;
        String name = localFileDialogState.name;
        boolean isArchive = localFileDialogState.isArchive;
        boolean hasExtractedOutput = localFileDialogState.hasExtractedOutput;
        String extractedDirPath = localFileDialogState.extractedDirPath;
        // Mask bits 32, 64, 128 and 256 keep password, passwordRequired, passwordError and busy.
        // Example: mask 288 (32 + 256) keeps the old password and busy and takes passwordRequired
        // and passwordError from the arguments, while mask 0 takes all four arguments.
        String newPassword = (mask & 32) != 0 ? localFileDialogState.password : password;
        boolean newPasswordRequired = (mask & 64) != 0 ? localFileDialogState.passwordRequired : passwordRequired;
        String newPasswordError = (mask & 128) != 0 ? localFileDialogState.passwordError : passwordError;
        boolean newBusy = (mask & 256) != 0 ? localFileDialogState.busy : busy;
        // Unlike the constructor, copy also requires path and name to be non-null, and it checks
        // the chosen password and error after the mask is applied.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extractedDirPath, "extractedDirPath");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newPasswordError, "passwordError");
        return new LocalFileDialogState(path, name, isArchive, hasExtractedOutput, extractedDirPath, newPassword, newPasswordRequired, newPasswordError, newBusy);
    }

    /**
     * Plain accessor; the field is also public.
     */
    public final boolean getBusy() {
        return this.busy;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalFileDialogState)) {
            return false;
        }
        LocalFileDialogState localFileDialogState = (LocalFileDialogState) obj;
        // All nine fields must match, with strings compared through the null-safe areEqual.
        return Intrinsics.areEqual(this.path, localFileDialogState.path) && Intrinsics.areEqual(this.name, localFileDialogState.name) && this.isArchive == localFileDialogState.isArchive && this.hasExtractedOutput == localFileDialogState.hasExtractedOutput && Intrinsics.areEqual(this.extractedDirPath, localFileDialogState.extractedDirPath) && Intrinsics.areEqual(this.password, localFileDialogState.password) && this.passwordRequired == localFileDialogState.passwordRequired && Intrinsics.areEqual(this.passwordError, localFileDialogState.passwordError) && this.busy == localFileDialogState.busy;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31 and busy added last, so
        // equal states give equal hashes.
        int hash = ((((((((((((((this.path.hashCode() * 31 + this.name.hashCode()) * 31) + Boolean.hashCode(this.isArchive)) * 31) + Boolean.hashCode(this.hasExtractedOutput)) * 31) + this.extractedDirPath.hashCode()) * 31) + this.password.hashCode()) * 31) + Boolean.hashCode(this.passwordRequired)) * 31) + this.passwordError.hashCode()) * 31);
        return Boolean.hashCode(this.busy) + hash;
    }

    @Override
    public final String toString() {
        // Prints all nine fields as name=value pairs in declaration order.
        return "LocalFileDialogState(path=" + this.path + ", name=" + this.name + ", isArchive=" + this.isArchive + ", hasExtractedOutput=" + this.hasExtractedOutput
                + ", extractedDirPath=" + this.extractedDirPath + ", password=" + this.password + ", passwordRequired=" + this.passwordRequired + ", passwordError=" + this.passwordError
                + ", busy=" + this.busy + ")";
    }
}
