/*
 * A value type for a skip target, holding position, reason, segment id, start time and category
 * name, with equals, hashCode and toString. reason and startMs are dereferenced directly, so a
 * null in either throws NullPointerException. segmentId and categoryName may be null: they are
 * compared through Intrinsics.areEqual and hash as 0.
 */
package unnamed;

public final class SkipSegmentInfo extends SkipEventBase {
    public final long positionMs;
    public final String reason;
    public final String segmentId;
    public final Long startMs;
    public final String categoryName;

    public SkipSegmentInfo(long positionMs, String reason, String segmentId, Long startMs, String categoryName) {
        this.positionMs = positionMs;
        this.reason = reason;
        this.segmentId = segmentId;
        this.startMs = startMs;
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipSegmentInfo)) {
            return false;
        }
        SkipSegmentInfo skipSegmentInfo = (SkipSegmentInfo) obj;
        return this.positionMs == skipSegmentInfo.positionMs && this.reason.equals(skipSegmentInfo.reason) && kotlin.jvm.internal.Intrinsics.areEqual(this.segmentId, skipSegmentInfo.segmentId) && this.startMs.equals(skipSegmentInfo.startMs) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryName, skipSegmentInfo.categoryName);
    }

    @Override
    public final int hashCode() {
        // The result of combineHash is the seed. Then segmentId's hash is added (0 if null), the
        // sum is multiplied by 31 and startMs's hash is added, that is multiplied by 31 and
        // categoryName's hash is added. equals and hashCode read the same five fields, so equal
        // objects hash alike.
        int hash = ComposeErrors.combineHash(Long.hashCode(this.positionMs) * 31, 31, this.reason);
        String str = this.segmentId;
        int iHashCode = (this.startMs.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        String str2 = this.categoryName;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output begins with "SkipTo(" rather than the class name. A null segmentId or
        // categoryName prints as the text null.
        StringBuilder sb = ComposeNodeSetter.builderOf(this.positionMs, "SkipTo(positionMs=", ", reason=", this.reason);
        sb.append(", segmentId=");
        sb.append(this.segmentId);
        sb.append(", startMs=");
        sb.append(this.startMs);
        return GeneralHelpers.appendThreeStrings(sb, ", categoryName=", this.categoryName, ")");
    }
}
