/*
 * An immutable value for a portrait story entry: a bvid string, a numeric cid and a cover URL,
 * with equality, hash and text built from all three.
 */
package unnamed;

public final class PortraitStoryNavigationSeed {
    public final String bvid;
    public final long cid;
    public final String coverUrl;

    public PortraitStoryNavigationSeed(String bvid, long cid, String coverUrl) {
        // getClass serves as a null check: a null bvid or coverUrl throws NullPointerException
        // before any field is set.
        bvid.getClass();
        coverUrl.getClass();
        this.bvid = bvid;
        this.cid = cid;
        this.coverUrl = coverUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortraitStoryNavigationSeed)) {
            return false;
        }
        PortraitStoryNavigationSeed other = (PortraitStoryNavigationSeed) obj;
        // cid is compared with ==, and the strings by value, so two seeds with equal text and
        // number are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, other.bvid) && this.cid == other.cid && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, other.coverUrl);
    }

    public final int hashCode() {
        int hash = CommonOutlines.hashWithLong(this.bvid.hashCode() * 31, 31, this.cid);
        return this.coverUrl.hashCode() + hash;
    }

    public final String toString() {
        return CommonOutlines.appendAndBuild(StringOutlines.startWithLong(this.cid, "PortraitStoryNavigationSeed(bvid=", this.bvid, ", cid="), ", coverUrl=", this.coverUrl, ")");
    }
}
