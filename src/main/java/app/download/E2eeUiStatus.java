/*
 * Immutable value that holds an encryption status message with unlocked and saved-key flags, and
 * compares by all three fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class E2eeUiStatus {
    public final String message;
    public final boolean hasSavedKey;
    public final boolean unlocked;

    /**
     * Arguments come in the order (message, unlocked, hasSavedKey), which differs from the order
     * of the fields; a null message is rejected with an exception.
     */
    public E2eeUiStatus(String message, boolean unlocked, boolean hasSavedKey) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.unlocked = unlocked;
        this.hasSavedKey = hasSavedKey;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof E2eeUiStatus)) {
            return false;
        }
        E2eeUiStatus e2eeUiStatus = (E2eeUiStatus) obj;
        if (this.unlocked != e2eeUiStatus.unlocked || this.hasSavedKey != e2eeUiStatus.hasSavedKey) {
            return false;
        }
        return Intrinsics.areEqual(this.message, e2eeUiStatus.message);
    }

    public final int hashCode() {
        // Mixes unlocked, then hasSavedKey, then message with multiplier 31. For unlocked true
        // (1231) and hasSavedKey false (1237), the flag part is (1231*31+1237)*31 = 1221338, and
        // the message hash is added to that.
        return this.message.hashCode() + ((Boolean.hashCode(this.unlocked) * 31 + Boolean.hashCode(this.hasSavedKey)) * 31);
    }

    public final String toString() {
        return "E2eeUiStatus(unlocked=" + this.unlocked + ", hasSavedKey=" + this.hasSavedKey + ", message=" + this.message + ")";
    }
}
