/*
 * Value describing a feed entry by bvid, cid, cover and title, with equality, hashing and toString
 * over all four.
 */
package unnamed;

public final class StoryFeedSeed {
    public final String bvid;
    public final long cid;
    public final String cover;
    public final String title;

    /**
     * cid comes first among the parameters but second among the fields; the three strings follow
     * in field order.
     */
    public StoryFeedSeed(long cid, String bvid, String cover, String title) {
        this.bvid = bvid;
        this.cid = cid;
        this.cover = cover;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryFeedSeed)) return false;
        final StoryFeedSeed that = (StoryFeedSeed) other;
        // Strings compare null-safely through Intrinsics.areEqual, and cid compares by value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, that.bvid)) return false;
        if (this.cid != that.cid) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cover, that.cover)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order; bvid and title must be non-null, and title is
        // added last without a multiply.
        int result = this.bvid.hashCode();
        result = result * 31;
        result = GeneralHelpers.combineHashLong(result, 31, this.cid);
        result = ComposeErrors.hashString(result, 31, this.cover);
        result += this.title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text is assembled through BuilderAppender and ComposeErrors helpers, then closed
        // with a parenthesis.
        final StringBuilder builder = BuilderAppender.startWithLong(this.cid, "StoryFeedSeed(bvid=", this.bvid, ", cid=");
        ComposeErrors.appendStrings(builder, ", cover=", this.cover, ", title=", this.title);
        builder.append(")");
        return builder.toString();
    }
}
