/*
 * Immutable result value with an ok flag, a message and an optional data payload. Equality,
 * hashing and text form are built field by field over all three values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult {
    public final boolean ok;
    public final String message;
    public final Object data;

    public ApiResult(boolean ok, String message, Object data) {
        this.ok = ok;
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResult)) {
            return false;
        }
        ApiResult otherApiResult = (ApiResult) other;
        return this.ok == otherApiResult.ok && Intrinsics.areEqual(this.message, otherApiResult.message) && Intrinsics.areEqual(this.data, otherApiResult.data);
    }

    @Override
    public int hashCode() {
        // message is hashed directly but data is guarded, so a null data hashes as 0 while hashing
        // needs a non-null message; equals accepts null in both through Intrinsics.areEqual.
        int hashCode = ((Boolean.hashCode(this.ok) * 31 + this.message.hashCode()) * 31);
        Object data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "ApiResult(ok=" + this.ok + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
