/*
 * Value object for one recommendation action, identified by a target bvid that may be null. The id
 * and label in its string form are fixed text.
 */
package unnamed;

public final class RecommendationAction {

    public final String targetBvid;

    public RecommendationAction(String targetBvid) {
        this.targetBvid = targetBvid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationAction))
            return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.targetBvid, ((RecommendationAction) obj).targetBvid);
    }

    public final int hashCode() {
        String bvid = this.targetBvid;
        // A null bvid adds 0, so it hashes to the constant alone.
        return -985011271 + (bvid == null ? 0 : bvid.hashCode());
    }

    public final String toString() {
        return GeneralHelpers.concatThreeStrings("RecommendationAction(id=open, label=播放, targetBvid=", this.targetBvid, ")");
    }
}
