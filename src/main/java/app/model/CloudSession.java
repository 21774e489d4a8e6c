/*
 * Immutable login session holding a user id, a main token, a sub-token with its expiry in
 * milliseconds, an email and an agent string. The static copy can swap in a new sub-token, expiry
 * or agent, while the id, main token and email always carry over.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CloudSession {
    public final int uid;

    public final String mainToken;
    public final String subToken;
    public final long subTokenExpireAtMs;
    public final String email;
    public final String agent;

    /**
     * Only email and agent go through Intrinsics.checkNotNullParameter. The tokens are stored without that call.
     */
    public CloudSession(int uid, String mainToken, String subToken, long subTokenExpireAtMs, String email, String agent) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(agent, "agent");
        this.uid = uid;
        this.mainToken = mainToken;
        this.subToken = subToken;
        this.subTokenExpireAtMs = subTokenExpireAtMs;
        this.email = email;
        this.agent = agent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudSession)) {
            return false;
        }
        CloudSession otherCloudSession = (CloudSession) other;
        // Compares all six fields; the expiry is a long compared with ==, and the strings go
        // through Intrinsics.areEqual.
        return this.uid == otherCloudSession.uid && Intrinsics.areEqual(this.mainToken, otherCloudSession.mainToken) && Intrinsics.areEqual(this.subToken, otherCloudSession.subToken) && this.subTokenExpireAtMs == otherCloudSession.subTokenExpireAtMs && Intrinsics.areEqual(this.email, otherCloudSession.email) && Intrinsics.areEqual(this.agent, otherCloudSession.agent);
    }

    @Override
    public int hashCode() {
        // Same result as folding the fields with 31 in declaration order and adding agent last.
        // Each string is hashed directly, so both tokens must be non-null to hash, even though the
        // constructor leaves them unchecked.
        return this.agent.hashCode() + ((((((((Integer.hashCode(this.uid) * 31 + this.mainToken.hashCode()) * 31) + this.subToken.hashCode()) * 31) + Long.hashCode(this.subTokenExpireAtMs)) * 31) + this.email.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "CloudSession(uid=" + this.uid + ", mainToken=" + this.mainToken + ", subToken=" + this.subToken + ", subTokenExpireAtMs=" + this.subTokenExpireAtMs + ", email=" + this.email + ", agent=" + this.agent + ")";
    }

    // Copy of the session; set bits in mask keep the session's own value instead of the given one.
    public static CloudSession copy(CloudSession session, String subToken, long subTokenExpireAtMs, String agent, int mask) {
        int uid = session.uid;
        String mainToken = session.mainToken;
        // Bits 4, 8 and 32 keep the session's subToken, expiry and agent. Example: mask 36 (4 |
        // 32) keeps the session's sub-token and agent but takes the given expiry.
        String subToken2 = (mask & 4) != 0 ? session.subToken : subToken;
        long subTokenExpireAtMs2 = (mask & 8) != 0 ? session.subTokenExpireAtMs : subTokenExpireAtMs;
        String email = session.email;
        String agent2 = (mask & 32) != 0 ? session.agent : agent;
        // mainToken and subToken are checked here but not in the constructor, so a session holding
        // a null token fails to copy.
        Intrinsics.checkNotNullParameter(mainToken, "mainToken");
        Intrinsics.checkNotNullParameter(subToken2, "subToken");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(agent2, "agent");
        return new CloudSession(uid, mainToken, subToken2, subTokenExpireAtMs2, email, agent2);
    }
}
