package unnamed;

public final class PortraitStoryNavigationSeed {
    public final String bvid;
    public final long cid;
    public final String coverUrl;

    /**
     * bvid and coverUrl must be non-null; getClass throws a NullPointerException for either.
     */
    public PortraitStoryNavigationSeed(String str, long j, String str2) {
        str.getClass();
        str2.getClass();
        this.bvid = str;
        this.cid = j;
        this.coverUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortraitStoryNavigationSeed)) {
            return false;
        }
        PortraitStoryNavigationSeed portraitStoryNavigationSeed = (PortraitStoryNavigationSeed) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, portraitStoryNavigationSeed.bvid) && this.cid == portraitStoryNavigationSeed.cid && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, portraitStoryNavigationSeed.coverUrl);
    }

    /**
     * Built from the same three fields equals compares, so equal seeds hash alike.
     */
    public final int hashCode() {
        int hash = CommonOutlines.hashWithLong(this.bvid.hashCode() * 31, 31, this.cid);
        return this.coverUrl.hashCode() + hash;
    }

    public final String toString() {
        return CommonOutlines.appendAndBuild(StringOutlines.startWithLong(this.cid, "PortraitStoryNavigationSeed(bvid=", this.bvid, ", cid="), ", coverUrl=", this.coverUrl, ")");
    }
}
