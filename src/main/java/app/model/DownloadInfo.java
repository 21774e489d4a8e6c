/*
 * Immutable description of a downloadable file: its name, its size as a number and as a label,
 * fileMd5, a single link plus a list of links, encryption and lock flags, two key strings and a
 * password string. Equality, hashing and text form cover all eleven fields. The static copy
 * replaces the password, can replace the name and the encryption flag, and always clears
 * e2eeLocked.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadInfo {
    public final String fileName;
    public final long fileSize;
    public final String fileSizeLabel;
    public final String fileMd5;
    public final String link;
    public final List links;
    public final boolean isE2ee;
    public final boolean e2eeLocked;
    public final String fileK;
    public final String fileKName;
    public final String filePass;

    /**
     * fileName, fileMd5 and link are stored without the Intrinsics.checkNotNullParameter call given
     * to the other strings and to links.
     */
    public DownloadInfo(String fileName, long fileSize, String fileSizeLabel, String fileMd5, String link, List links, boolean isE2ee, boolean e2eeLocked, String fileK, String fileKName, String filePass) {
        Intrinsics.checkNotNullParameter(fileSizeLabel, "fileSizeLabel");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(fileK, "fileK");
        Intrinsics.checkNotNullParameter(fileKName, "fileKName");
        Intrinsics.checkNotNullParameter(filePass, "filePass");
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileSizeLabel = fileSizeLabel;
        this.fileMd5 = fileMd5;
        this.link = link;
        this.links = links;
        this.isE2ee = isE2ee;
        this.e2eeLocked = e2eeLocked;
        this.fileK = fileK;
        this.fileKName = fileKName;
        this.filePass = filePass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo otherDownloadInfo = (DownloadInfo) other;
        // links is compared through Intrinsics.areEqual, which defers to the list's own equals;
        // for standard lists this compares element by element in order.
        return Intrinsics.areEqual(this.fileName, otherDownloadInfo.fileName) && this.fileSize == otherDownloadInfo.fileSize && Intrinsics.areEqual(this.fileSizeLabel, otherDownloadInfo.fileSizeLabel) && Intrinsics.areEqual(this.fileMd5, otherDownloadInfo.fileMd5) && Intrinsics.areEqual(this.link, otherDownloadInfo.link) && Intrinsics.areEqual(this.links, otherDownloadInfo.links) && this.isE2ee == otherDownloadInfo.isE2ee && this.e2eeLocked == otherDownloadInfo.e2eeLocked && Intrinsics.areEqual(this.fileK, otherDownloadInfo.fileK) && Intrinsics.areEqual(this.fileKName, otherDownloadInfo.fileKName) && Intrinsics.areEqual(this.filePass, otherDownloadInfo.filePass);
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 in declaration order, links included, calling hashCode on every
        // string and on links directly. fileName, fileMd5 and link are not checked by the
        // constructor, yet they must be non-null here.
        return this.filePass.hashCode() + (((((((((this.links.hashCode() + ((((((((this.fileName.hashCode() * 31 + Long.hashCode(this.fileSize)) * 31) + this.fileSizeLabel.hashCode()) * 31) + this.fileMd5.hashCode()) * 31) + this.link.hashCode()) * 31)) * 31 + Boolean.hashCode(this.isE2ee)) * 31) + Boolean.hashCode(this.e2eeLocked)) * 31) + this.fileK.hashCode()) * 31) + this.fileKName.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "DownloadInfo(fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", fileSizeLabel=" + this.fileSizeLabel + ", fileMd5=" + this.fileMd5 + ", link=" + this.link + ", links=" + this.links + ", isE2ee=" + this.isE2ee + ", e2eeLocked=" + this.e2eeLocked + ", fileK=" + this.fileK + ", fileKName=" + this.fileKName + ", filePass=" + this.filePass + ")";
    }

    // Copy of the info with e2eeLocked cleared; set bits in mask keep the info's own value instead of the given one.
    public static DownloadInfo copy(DownloadInfo info, String fileName, boolean isE2ee, String filePass, int mask) {
        // Bit 1 keeps info.fileName and bit 64 keeps info.isE2ee; no other bit is tested, and
        // filePass always comes from the argument. Example: mask 1 with isE2ee true and filePass
        // "pw" keeps the old name, sets isE2ee true and sets the password to "pw".
        String fileName2 = (mask & 1) != 0 ? info.fileName : fileName;
        long fileSize = info.fileSize;
        String fileSizeLabel = info.fileSizeLabel;
        String fileMd5 = info.fileMd5;
        String link = info.link;
        List links = info.links;
        boolean isE2ee2 = (mask & 64) != 0 ? info.isE2ee : isE2ee;
        String fileK = info.fileK;
        String fileKName = info.fileKName;
        // fileName, fileMd5 and link are checked here but not in the constructor, so copying an
        // info that holds null in one of them fails.
        Intrinsics.checkNotNullParameter(fileName2, "fileName");
        Intrinsics.checkNotNullParameter(fileSizeLabel, "fileSizeLabel");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(fileK, "fileK");
        Intrinsics.checkNotNullParameter(fileKName, "fileKName");
        // e2eeLocked is false in the copy whatever info held. Every field other than the three
        // arguments carries over from info, and links is passed on as the same list reference.
        return new DownloadInfo(fileName2, fileSize, fileSizeLabel, fileMd5, link, links, isE2ee2, false, fileK, fileKName, filePass);
    }
}
