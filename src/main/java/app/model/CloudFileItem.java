/*
 * Immutable record for one cloud entry: its id and uuid, a name, a size kept both as a label and
 * as a byte count, a modification string, folder and end-to-end encryption flags, an error string
 * and two key strings. Equality, hashing and text form cover all twelve fields. The static copy
 * builds a new item that takes the lock flag and the error from the caller, optionally takes a new
 * name, and carries every other field over.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CloudFileItem {
    public final int id;
    public final String fileUuid;
    public final String name;
    public final String sizeLabel;
    public final long sizeBytes;
    public final String modifiedAt;
    public final boolean isFolder;
    public final boolean isE2ee;
    public final boolean e2eeLocked;
    public final String e2eeError;
    public final String fileK;
    public final String fileKName;

    /**
     * Only e2eeError, fileK and fileKName go through Intrinsics.checkNotNullParameter here. The
     * other strings are stored without that call.
     */
    public CloudFileItem(int id, String fileUuid, String name, String sizeLabel, long sizeBytes, String modifiedAt, boolean isFolder, boolean isE2ee, boolean e2eeLocked, String e2eeError, String fileK, String fileKName) {
        Intrinsics.checkNotNullParameter(e2eeError, "e2eeError");
        Intrinsics.checkNotNullParameter(fileK, "fileK");
        Intrinsics.checkNotNullParameter(fileKName, "fileKName");
        this.id = id;
        this.fileUuid = fileUuid;
        this.name = name;
        this.sizeLabel = sizeLabel;
        this.sizeBytes = sizeBytes;
        this.modifiedAt = modifiedAt;
        this.isFolder = isFolder;
        this.isE2ee = isE2ee;
        this.e2eeLocked = e2eeLocked;
        this.e2eeError = e2eeError;
        this.fileK = fileK;
        this.fileKName = fileKName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudFileItem)) {
            return false;
        }
        CloudFileItem otherCloudFileItem = (CloudFileItem) other;
        // Compares all twelve fields in declaration order; string fields go through
        // Intrinsics.areEqual, so two nulls in the same field count as equal.
        return this.id == otherCloudFileItem.id && Intrinsics.areEqual(this.fileUuid, otherCloudFileItem.fileUuid) && Intrinsics.areEqual(this.name, otherCloudFileItem.name) && Intrinsics.areEqual(this.sizeLabel, otherCloudFileItem.sizeLabel) && this.sizeBytes == otherCloudFileItem.sizeBytes && Intrinsics.areEqual(this.modifiedAt, otherCloudFileItem.modifiedAt) && this.isFolder == otherCloudFileItem.isFolder && this.isE2ee == otherCloudFileItem.isE2ee && this.e2eeLocked == otherCloudFileItem.e2eeLocked && Intrinsics.areEqual(this.e2eeError, otherCloudFileItem.e2eeError) && Intrinsics.areEqual(this.fileK, otherCloudFileItem.fileK) && Intrinsics.areEqual(this.fileKName, otherCloudFileItem.fileKName);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in declaration order and calls hashCode on each
        // string directly, so hashing needs all six strings non-null even though the constructor
        // checks only three of them.
        return ((((((((((((((((((((Integer.hashCode(this.id) * 31 + this.fileUuid.hashCode()) * 31) + this.name.hashCode()) * 31) + this.sizeLabel.hashCode()) * 31) + Long.hashCode(this.sizeBytes)) * 31) + this.modifiedAt.hashCode()) * 31) + Boolean.hashCode(this.isFolder)) * 31) + Boolean.hashCode(this.isE2ee)) * 31) + Boolean.hashCode(this.e2eeLocked)) * 31) + this.e2eeError.hashCode()) * 31) + this.fileK.hashCode()) * 31) + this.fileKName.hashCode();
    }

    @Override
    public String toString() {
        return "CloudFileItem(id=" + this.id + ", fileUuid=" + this.fileUuid + ", name=" + this.name + ", sizeLabel=" + this.sizeLabel + ", sizeBytes=" + this.sizeBytes + ", modifiedAt=" + this.modifiedAt + ", isFolder=" + this.isFolder + ", isE2ee=" + this.isE2ee + ", e2eeLocked=" + this.e2eeLocked + ", e2eeError=" + this.e2eeError + ", fileK=" + this.fileK + ", fileKName=" + this.fileKName + ")";
    }

    // Copy of the item; bit 4 of mask keeps the item's own name instead of the given one.
    public static CloudFileItem copy(CloudFileItem item, String name, boolean e2eeLocked, String e2eeError, int mask) {
        // Example: mask 4 keeps item.name and ignores the name argument, while mask 0 uses the
        // argument; no other bit of mask is tested.
        String name2 = (mask & 4) != 0 ? item.name : name;
        // fileUuid, sizeLabel and modifiedAt are checked here but not in the constructor, so
        // copying an item that holds null in one of them fails even though building it did not.
        String fileUuid = item.fileUuid;
        Intrinsics.checkNotNullParameter(fileUuid, "fileUuid");
        Intrinsics.checkNotNullParameter(name2, "name");
        String sizeLabel = item.sizeLabel;
        Intrinsics.checkNotNullParameter(sizeLabel, "sizeLabel");
        String modifiedAt = item.modifiedAt;
        Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
        String fileK = item.fileK;
        Intrinsics.checkNotNullParameter(fileK, "fileK");
        String fileKName = item.fileKName;
        Intrinsics.checkNotNullParameter(fileKName, "fileKName");
        // id, sizeBytes, isFolder and isE2ee always come from item, and e2eeLocked and e2eeError
        // always come from the arguments, with e2eeError still meeting the constructor's non-null
        // check. Example: copy(item, "b", true, "err", 4) keeps item's name, sets e2eeLocked true
        // and sets e2eeError to "err".
        return new CloudFileItem(item.id, fileUuid, name2, sizeLabel, item.sizeBytes, modifiedAt, item.isFolder, item.isE2ee, e2eeLocked, e2eeError, fileK, fileKName);
    }
}
