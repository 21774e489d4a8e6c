/*
 * Immutable value of eleven fields for one file in a file-action dialog: its identity, display
 * name and size label, link, local path, four flags, a pass string and a busy flag. Instances are
 * replaced rather than changed; copy makes a new one that differs only in busy, and equality
 * compares every field.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class FileActionDialogState {
    public final String fileUuid;
    public final String fileName;

    public final String fileSizeLabel;

    public final String link;

    public final String localPath;

    public final boolean downloaded;

    public final boolean isVideo;

    public final boolean allowSave;

    public final boolean isE2ee;

    public final String filePass;

    public final boolean busy;

    /**
     * Only fileUuid, fileSizeLabel and filePass must be non-null; a null one throws before any
     * field is set.
     */
    public FileActionDialogState(String fileUuid, String fileName, String fileSizeLabel, String link, String localPath, boolean downloaded, boolean isVideo, boolean allowSave, boolean isE2ee, String filePass, boolean busy) {
        Intrinsics.checkNotNullParameter(fileUuid, "fileUuid");
        Intrinsics.checkNotNullParameter(fileSizeLabel, "fileSizeLabel");
        Intrinsics.checkNotNullParameter(filePass, "filePass");
        this.fileUuid = fileUuid;
        this.fileName = fileName;
        this.fileSizeLabel = fileSizeLabel;
        this.link = link;
        this.localPath = localPath;
        this.downloaded = downloaded;
        this.isVideo = isVideo;
        this.allowSave = allowSave;
        this.isE2ee = isE2ee;
        this.filePass = filePass;
        this.busy = busy;
    }

    // Copy of the given state with only the busy flag replaced
    public static FileActionDialogState copy(FileActionDialogState state, boolean busy) {
        // Every field except busy is carried over unchanged from state.
        String fileUuid = state.fileUuid;
        String fileName = state.fileName;
        String fileSizeLabel = state.fileSizeLabel;
        String link = state.link;
        String localPath = state.localPath;
        boolean downloaded = state.downloaded;
        boolean isVideo = state.isVideo;
        boolean allowSave = state.allowSave;
        boolean isE2ee = state.isE2ee;
        String filePass = state.filePass;
        // copy checks the same fields as the constructor, so fileName, link and localPath may be
        // null here too.
        Intrinsics.checkNotNullParameter(fileUuid, "fileUuid");
        Intrinsics.checkNotNullParameter(fileSizeLabel, "fileSizeLabel");
        Intrinsics.checkNotNullParameter(filePass, "filePass");
        // A new instance is always returned, even when busy already matches.
        return new FileActionDialogState(fileUuid, fileName, fileSizeLabel, link, localPath, downloaded, isVideo, allowSave, isE2ee, filePass, busy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, is unequal.
        if (!(obj instanceof FileActionDialogState)) {
            return false;
        }
        FileActionDialogState fileActionDialogState = (FileActionDialogState) obj;
        // Strings are compared with areEqual, which treats two nulls as equal, and booleans are
        // compared directly; all eleven fields must match.
        return Intrinsics.areEqual(this.fileUuid, fileActionDialogState.fileUuid) && Intrinsics.areEqual(this.fileName, fileActionDialogState.fileName) && Intrinsics.areEqual(this.fileSizeLabel, fileActionDialogState.fileSizeLabel) && Intrinsics.areEqual(this.link, fileActionDialogState.link) && Intrinsics.areEqual(this.localPath, fileActionDialogState.localPath) && this.downloaded == fileActionDialogState.downloaded && this.isVideo == fileActionDialogState.isVideo && this.allowSave == fileActionDialogState.allowSave && this.isE2ee == fileActionDialogState.isE2ee && Intrinsics.areEqual(this.filePass, fileActionDialogState.filePass) && this.busy == fileActionDialogState.busy;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the multiplier 31 and busy added last, so
        // equal states give equal hashes; int overflow simply wraps.
        int hash = ((((((((((((((((((this.fileUuid.hashCode() * 31 + this.fileName.hashCode()) * 31) + this.fileSizeLabel.hashCode()) * 31) + this.link.hashCode()) * 31) + this.localPath.hashCode()) * 31) + Boolean.hashCode(this.downloaded)) * 31) + Boolean.hashCode(this.isVideo)) * 31) + Boolean.hashCode(this.allowSave)) * 31) + Boolean.hashCode(this.isE2ee)) * 31) + this.filePass.hashCode()) * 31);
        return Boolean.hashCode(this.busy) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value pairs.
        return "FileActionDialogState(fileUuid=" + this.fileUuid + ", fileName=" + this.fileName + ", fileSizeLabel=" + this.fileSizeLabel + ", link=" + this.link
                + ", localPath=" + this.localPath + ", downloaded=" + this.downloaded + ", isVideo=" + this.isVideo + ", allowSave=" + this.allowSave + ", isE2ee=" + this.isE2ee
                + ", filePass=" + this.filePass + ", busy=" + this.busy + ")";
    }
}
