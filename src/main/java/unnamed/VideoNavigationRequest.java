/*
 * Immutable request holding a lookup key, bvid, cid, cover URL and vertical flag, with equality,
 * hashing and text built from all five fields.
 */
package unnamed;

public final class VideoNavigationRequest {
    public final String bvid;
    public final String lookupKey;
    public final long cid;
    public final String coverUrl;
    public final boolean isVertical;

    /**
     * bvid and coverUrl are null-checked, lookupKey is not; a null lookupKey is stored but makes
     * equals and hashCode throw NullPointerException.
     */
    public VideoNavigationRequest(String lookupKey, String bvid, long cid, boolean isVertical, String coverUrl) {
        bvid.getClass();
        coverUrl.getClass();
        this.lookupKey = lookupKey;
        this.bvid = bvid;
        this.cid = cid;
        this.coverUrl = coverUrl;
        this.isVertical = isVertical;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoNavigationRequest) {
            VideoNavigationRequest videoNavigationRequest = (VideoNavigationRequest) obj;
            if (this.lookupKey.equals(videoNavigationRequest.lookupKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, videoNavigationRequest.bvid) && this.cid == videoNavigationRequest.cid && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, videoNavigationRequest.coverUrl) && this.isVertical == videoNavigationRequest.isVertical) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds lookupKey, bvid, cid and coverUrl in that order with multiplier 31, then adds the
        // hash of isVertical; these are the same fields that equals compares.
        return Boolean.hashCode(this.isVertical) + ComposeErrors.hashString(GeneralHelpers.combineHashLong(ComposeErrors.hashString(this.lookupKey.hashCode() * 31, 31, this.bvid), 31, this.cid), 31, this.coverUrl);
    }

    public final String toString() {
        // The printed label is CommonListVideoNavigationRequest, not the class name.
        StringBuilder sb = new StringBuilder("CommonListVideoNavigationRequest(lookupKey=");
        sb.append(this.lookupKey);
        sb.append(", bvid=");
        sb.append(this.bvid);
        sb.append(", cid=");
        // Appends cid and then the coverUrl label and value through one helper call.
        StringBuilderHelpers.appendLongThenString(this.cid, ", coverUrl=", this.coverUrl, sb);
        sb.append(", isVertical=");
        sb.append(this.isVertical);
        sb.append(")");
        return sb.toString();
    }
}
