/*
 * Immutable value that holds a file uuid, a file pass and a flag for a missing pass, with
 * equality, hashing and text built from all three.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalWakePayload {
    public final boolean missingFilePass;
    public final String fileUuid;
    public final String filePass;

    /**
     * Only filePass is null-checked; missingFilePass is stored as given and does not depend on
     * filePass's content.
     */
    public ExternalWakePayload(String fileUuid, String filePass, boolean missingFilePass) {
        Intrinsics.checkNotNullParameter(filePass, "filePass");
        this.fileUuid = fileUuid;
        this.filePass = filePass;
        this.missingFilePass = missingFilePass;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalWakePayload)) {
            return false;
        }
        ExternalWakePayload externalWakePayload = (ExternalWakePayload) obj;
        return Intrinsics.areEqual(this.fileUuid, externalWakePayload.fileUuid) && Intrinsics.areEqual(this.filePass, externalWakePayload.filePass) && this.missingFilePass == externalWakePayload.missingFilePass;
    }

    public final int hashCode() {
        // The uuid and pass hashes are combined with 31, then the flag adds 1231 for true or 1237
        // for false.
        return Boolean.hashCode(this.missingFilePass) + ((this.fileUuid.hashCode() * 31 + this.filePass.hashCode()) * 31);
    }

    public final String toString() {
        return "ExternalWakePayload(fileUuid=" + this.fileUuid + ", filePass=" + this.filePass + ", missingFilePass=" + this.missingFilePass + ")";
    }
}
