/*
 * Immutable pair of a sub-token string and its expiry time in milliseconds, with equality, hashing
 * and text form over both values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubTokenInfo {
    public final String subToken;
    public final long expireAtMs;

    /**
     * Neither argument is checked: a null token is accepted, and expireAtMs is stored as given
     * with no range enforced, so zero or negative values are kept.
     */
    public SubTokenInfo(String subToken, long expireAtMs) {
        this.subToken = subToken;
        this.expireAtMs = expireAtMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubTokenInfo)) {
            return false;
        }
        SubTokenInfo otherSubTokenInfo = (SubTokenInfo) other;
        // Equal only when the token strings match through Intrinsics.areEqual and the expiry longs
        // are identical.
        return Intrinsics.areEqual(this.subToken, otherSubTokenInfo.subToken) && this.expireAtMs == otherSubTokenInfo.expireAtMs;
    }

    @Override
    public int hashCode() {
        // Calls subToken.hashCode() directly, so hashing needs a non-null token even though equals
        // uses Intrinsics.areEqual.
        return Long.hashCode(this.expireAtMs) + (this.subToken.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SubTokenInfo(subToken=" + this.subToken + ", expireAtMs=" + this.expireAtMs + ")";
    }
}
