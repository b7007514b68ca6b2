/*
 * Immutable value holder for a blocked uploader profile: a name, an avatar URL, a numeric id and a
 * filtered count, with value-based equals, hashCode and toString over all four fields.
 */
package unnamed;

public final class BlockedUpProfile {
    public final String name;
    public final String faceUrl;
    public final long mid;
    public final int filteredCount;

    public BlockedUpProfile(long mid, String name, int filteredCount, String faceUrl) {
        // getClass() on a null reference throws NullPointerException, so a null name fails at
        // construction. faceUrl gets no such check.
        name.getClass();
        this.name = name;
        this.faceUrl = faceUrl;
        this.mid = mid;
        this.filteredCount = filteredCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BlockedUpProfile) {
            BlockedUpProfile profile = (BlockedUpProfile) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.name, profile.name) && this.faceUrl.equals(profile.faceUrl) && this.mid == profile.mid && this.filteredCount == profile.filteredCount;
        }
        return false;
    }

    public final int hashCode() {
        // Folds name, faceUrl, mid and filteredCount with the multiplier 31 through the helper
        // calls, which are the same four fields that equals compares, so equal profiles hash
        // alike.
        return Integer.hashCode(this.filteredCount) + GeneralHelpers.combineHashLong(ComposeErrors.hashString(this.name.hashCode() * 31, 31, this.faceUrl), 31, this.mid);
    }

    public final String toString() {
        StringBuilder sb = ComposeErrors.startToString("AdFilterBlockedUpProfile(name=", this.name, ", faceUrl=", this.faceUrl, ", mid=");
        BuilderAppender.appendLongStringInt(sb, this.mid, ", filteredCount=", this.filteredCount);
        sb.append(")");
        return sb.toString();
    }
}
