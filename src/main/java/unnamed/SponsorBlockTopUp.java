/*
 * Immutable value holding a name, a mid and two counts. It implements equals, hashCode and
 * toString over all four fields.
 */
package unnamed;

public final class SponsorBlockTopUp {
    public final String name;
    public final long mid;
    public final int skipCount;
    public final int uniqueVideoCount;

    /**
     * Arguments come counts first, then mid and name, unlike the field order. A null name throws
     * NullPointerException.
     */
    public SponsorBlockTopUp(int skipCount, int uniqueVideoCount, long mid, String name) {
        name.getClass();
        this.name = name;
        this.mid = mid;
        this.skipCount = skipCount;
        this.uniqueVideoCount = uniqueVideoCount;
    }

    /**
     * Compares name, then mid, skipCount and uniqueVideoCount, and returns false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SponsorBlockTopUp)) {
            return false;
        }
        SponsorBlockTopUp sponsorBlockTopUp = (SponsorBlockTopUp) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, sponsorBlockTopUp.name)) {
            return false;
        }
        if (this.mid != sponsorBlockTopUp.mid) {
            return false;
        }
        if (this.skipCount != sponsorBlockTopUp.skipCount) {
            return false;
        }
        return this.uniqueVideoCount == sponsorBlockTopUp.uniqueVideoCount;
    }

    /**
     * Mixes name, mid, skipCount and uniqueVideoCount, in that order, through GeneralHelpers. Any
     * field mixed in here must also be compared in equals, or equal objects could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        int withMid = GeneralHelpers.combineHashLong(this.name.hashCode() * 31, 31, this.mid);
        int withSkipCount = GeneralHelpers.combineHashInt(this.skipCount, withMid, 31);
        return Integer.hashCode(this.uniqueVideoCount) + withSkipCount;
    }

    @Override
    public final String toString() {
        StringBuilder e = BuilderAppender.start(this.mid, "SponsorBlockTopUp(name=", this.name, ", mid=");
        UiHelpers.appendIntsAndStrings(this.skipCount, this.uniqueVideoCount, ", skipCount=", ", uniqueVideoCount=", e);
        return e.append(")").toString();
    }
}
