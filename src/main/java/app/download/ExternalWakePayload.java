package app.download;

public final class ExternalWakePayload {
    public final boolean missingFilePass;
    public final String fileUuid;
    public final String filePass;

    /**
     * The constructor order is fileUuid, filePass, missingFilePass; only filePass is checked for
     * null here.
     */
    public ExternalWakePayload(String fileUuid, String filePass, boolean missingFilePass) {
        e1.h_2.e(filePass, "filePass");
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
        // Equal payloads need the same uuid, pass and flag; hashCode uses the same three fields.
        return e1.h_2.a(this.fileUuid, externalWakePayload.fileUuid) && e1.h_2.a(this.filePass, externalWakePayload.filePass) && this.missingFilePass == externalWakePayload.missingFilePass;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.missingFilePass) + E1.a_2.d(this.fileUuid.hashCode() * 31, 31, this.filePass);
    }

    public final String toString() {
        // The text includes the filePass value as given.
        return "ExternalWakePayload(fileUuid=" + this.fileUuid + ", filePass=" + this.filePass + ", missingFilePass=" + this.missingFilePass + ")";
    }
}
