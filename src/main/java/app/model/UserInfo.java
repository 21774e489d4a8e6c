package app.model;

import e1.h_2;

/**
 * User record compared on all six fields. The constructor stores its arguments without any checks.
 */
public final class UserInfo {
    public final int userId;
    public final String username;
    public final String email;
    public final String vipEndTime;
    public final int status;
    public final String statusText;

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
        return this.userId == otherUserInfo.userId && h_2.a(this.username, otherUserInfo.username) && h_2.a(this.email, otherUserInfo.email) && h_2.a(this.vipEndTime, otherUserInfo.vipEndTime) && this.status == otherUserInfo.status && h_2.a(this.statusText, otherUserInfo.statusText);
    }

    @Override
    public int hashCode() {
        // Adds statusText.hashCode() directly, so statusText must be non-null for hashing. The
        // other fields are folded with multiplier 31.
        return this.statusText.hashCode() + n.f_2.b(this.status, E1.a_2.d(E1.a_2.d(E1.a_2.d(Integer.hashCode(this.userId) * 31, 31, this.username), 31, this.email), 31, this.vipEndTime), 31);
    }

    @Override
    public String toString() {
        return "UserInfo(userId=" + this.userId + ", username=" + this.username + ", email=" + this.email + ", vipEndTime=" + this.vipEndTime + ", status=" + this.status + ", statusText=" + this.statusText + ")";
    }
}
