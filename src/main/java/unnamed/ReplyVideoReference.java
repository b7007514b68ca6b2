/*
 * Value pairing a bvid string with a navigation URL; two instances are equal when both strings are
 * equal.
 */
package unnamed;

public final class ReplyVideoReference {
    public final String bvid;
    public final String navigationUrl;

    public ReplyVideoReference(String bvid, String navigationUrl) {
        this.bvid = bvid;
        this.navigationUrl = navigationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReplyVideoReference) {
            ReplyVideoReference other = (ReplyVideoReference) obj;
            // Both fields must be non-null, here and in hashCode, because their methods are called
            // directly.
            if (this.bvid.equals(other.bvid) && this.navigationUrl.equals(other.navigationUrl)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.bvid.hashCode() * 31) + this.navigationUrl.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.bvid;
        // Passes the five pieces to VectorPathHelpers.concatFive in display order.
        return VectorPathHelpers.concatFive("ReplyVideoReference(bvid=", str, ", navigationUrl=", this.navigationUrl, ")");
    }
}
