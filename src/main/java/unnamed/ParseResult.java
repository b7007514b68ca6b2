/*
 * Immutable value holding parsed identifiers (bvid, aid, dynamicId) and a validity flag, with
 * equals, hashCode and toString over all four fields.
 */
package unnamed;

public final class ParseResult {
    public final String bvid;
    public final Long aid;
    public final String dynamicId;
    public final boolean isValid;

    /**
     * Bits in defaultsMask force defaults: 1 nulls bvid, 2 nulls aid, 4 nulls dynamicId, and 8
     * makes isValid false. For example, mask 6 keeps only bvid with isValid true, and mask 15
     * gives all nulls and isValid false.
     */
    public ParseResult(String bvid, Long aid, String dynamicId, int defaultsMask) {
        this.bvid = (defaultsMask & 1) != 0 ? null : bvid;
        this.aid = (defaultsMask & 2) != 0 ? null : aid;
        this.dynamicId = (defaultsMask & 4) != 0 ? null : dynamicId;
        this.isValid = (defaultsMask & 8) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParseResult) {
            ParseResult other = (ParseResult) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, other.bvid) && kotlin.jvm.internal.Intrinsics.areEqual(this.aid, other.aid) && kotlin.jvm.internal.Intrinsics.areEqual(this.dynamicId, other.dynamicId)) {
                return this.isValid == other.isValid;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order bvid, aid, dynamicId, isValid as h*31 + fieldHash, with
        // null adding 0. With all three null and isValid true the result is Boolean.hashCode(true)
        // = 1231.
        int dynamicIdHash = 0;
        String bvid = this.bvid;
        int afterBvid = (bvid == null ? 0 : bvid.hashCode()) * 31;
        Long aid = this.aid;
        int afterAid = (afterBvid + (aid == null ? 0 : aid.hashCode())) * 31;
        String dynamicId = this.dynamicId;
        if (dynamicId != null) {
            dynamicIdHash = dynamicId.hashCode();
        }
        return Boolean.hashCode(this.isValid) + ((afterAid + dynamicIdHash) * 31);
    }

    @Override
    public final String toString() {
        return "ParseResult(bvid=" + this.bvid + ", aid=" + this.aid + ", dynamicId=" + this.dynamicId + ", isValid=" + this.isValid + ")";
    }
}
