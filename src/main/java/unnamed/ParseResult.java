package unnamed;

/**
 * Parse outcome. Identifiers that were not found are null.
 */
public final class ParseResult {
    public final String bvid;
    public final Long aid;
    public final String dynamicId;
    public final boolean isValid;

    /**
     * The last argument is a mask. Bits 1, 2 and 4 null out bvid, aid and dynamicId regardless of
     * the arguments, and bit 8 clears isValid. Example: 0 keeps all values and stays valid, while
     * 14 keeps only bvid and is invalid.
     */
    public ParseResult(String str, Long l, String str2, int i) {
        String bvid2 = (i & 1) != 0 ? null : str;
        Long aid2 = (i & 2) != 0 ? null : l;
        String dynamicId2 = (i & 4) != 0 ? null : str2;
        boolean isValid2 = (i & 8) == 0;
        this.bvid = bvid2;
        this.aid = aid2;
        this.dynamicId = dynamicId2;
        this.isValid = isValid2;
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
        int i = 0;
        String str = this.bvid;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.aid;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.dynamicId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Null fields contribute 0, consistent with the null-aware comparison in equals.
        return Boolean.hashCode(this.isValid) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        String str = "ParseResult(bvid=" + this.bvid + ", aid=" + this.aid + ", dynamicId=" + this.dynamicId + ", isValid=" + this.isValid + ")";
        return str;
    }
}
