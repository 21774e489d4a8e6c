/*
 * Immutable user profile record: a numeric id and status, plus username, email, VIP end time and
 * status text strings. Equality, hashing and text form cover all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public final int userId;
    public final String username;
    public final String email;
    public final String vipEndTime;
    public final int status;
    public final String statusText;

    /**
     * No argument is checked for null, and vipEndTime is kept as the given string without any
     * parsing.
     */
    public UserInfo(int userId, String username, String email, String vipEndTime, int status, String statusText) {
        this.userId = userId;
        this.username = username;
        this.email = email;
        this.vipEndTime = vipEndTime;
        this.status = status;
        this.statusText = statusText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo otherUserInfo = (UserInfo) other;
        return this.userId == otherUserInfo.userId && Intrinsics.areEqual(this.username, otherUserInfo.username) && Intrinsics.areEqual(this.email, otherUserInfo.email) && Intrinsics.areEqual(this.vipEndTime, otherUserInfo.vipEndTime) && this.status == otherUserInfo.status && Intrinsics.areEqual(this.statusText, otherUserInfo.statusText);
    }

    @Override
    public int hashCode() {
        // Same result as folding the fields with 31 in declaration order and adding statusText
        // last. All four strings are hashed directly, so hashing needs them non-null, while equals
        // accepts nulls through Intrinsics.areEqual.
        return this.statusText.hashCode() + ((((((((Integer.hashCode(this.userId) * 31 + this.username.hashCode()) * 31) + this.email.hashCode()) * 31) + this.vipEndTime.hashCode()) * 31) + Integer.hashCode(this.status)) * 31);
    }

    @Override
    public String toString() {
        return "UserInfo(userId=" + this.userId + ", username=" + this.username + ", email=" + this.email + ", vipEndTime=" + this.vipEndTime + ", status=" + this.status + ", statusText=" + this.statusText + ")";
    }
}
