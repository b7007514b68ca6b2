/*
 * Immutable value describing one home-feed video click: ids, cover, an orientation flag, a
 * DisplayMode3 source and an optional route. The fuller constructor takes a dynamicId, and the
 * shorter one delegates with an empty dynamicId. equals, hashCode and toString cover all seven
 * fields, in the style of a Kotlin data class.
 */
package unnamed;

public final class HomeVideoClickRequest {
    public final String bvid;
    public final String dynamicId;
    public final long cid;
    public final String coverUrl;
    public final boolean isVerticalVideo;
    public final DisplayMode3 source;
    public final String sourceRoute;

    public HomeVideoClickRequest(String bvid, String dynamicId, long cid, String coverUrl, boolean isVerticalVideo,
            DisplayMode3 source, String sourceRoute) {
        // Only bvid, dynamicId and coverUrl go through ComposeErrors.requireNonNulls. source and
        // sourceRoute are stored as given.
        ComposeErrors.requireNonNulls(bvid, dynamicId, coverUrl);
        this.bvid = bvid;
        this.dynamicId = dynamicId;
        this.cid = cid;
        this.coverUrl = coverUrl;
        this.isVerticalVideo = isVerticalVideo;
        this.source = source;
        this.sourceRoute = sourceRoute;
    }

    public HomeVideoClickRequest(String bvid, long cid, String coverUrl, boolean isVerticalVideo, DisplayMode3 source,
            String sourceRoute) {
        // Requests made through this constructor all share the same dynamicId, so they can differ
        // only in the remaining fields.
        this(bvid, "", cid, coverUrl, isVerticalVideo, source, sourceRoute);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeVideoClickRequest)) {
            return false;
        }
        HomeVideoClickRequest other = (HomeVideoClickRequest) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(bvid, other.bvid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dynamicId, other.dynamicId)) {
            return false;
        }
        if (cid != other.cid) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coverUrl, other.coverUrl)) {
            return false;
        }
        if (isVerticalVideo != other.isVerticalVideo) {
            return false;
        }
        // source is compared by reference, not through equals.
        if (source != other.source) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceRoute, other.sourceRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before folding in the next field, from bvid
        // through isVerticalVideo, so changing the field order changes the hash.
        int hash = ComposeErrors.hashBoolean(ComposeErrors.hashString(
                HashCombiner.hashLong(ComposeErrors.hashString(bvid.hashCode() * 31, 31, dynamicId), 31, cid), 31,
                coverUrl), 31, isVerticalVideo);
        // source.hashCode() is called without a null check, so hashCode needs a non-null source.
        // sourceRoute may be null, and then it adds 0.
        int result = (source.hashCode() + hash) * 31;
        return result + (sourceRoute == null ? 0 : sourceRoute.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeErrors.startToString("HomeVideoClickRequest(bvid=", bvid, ", dynamicId=",
                dynamicId, ", cid=");
        BuilderAppender.appendLong(cid, ", coverUrl=", coverUrl, builder);
        return StringBuilderHelpers.appendAndBuild(builder.append(", isVerticalVideo=").append(isVerticalVideo)
                .append(", source=").append(source), ", sourceRoute=", sourceRoute, ")");
    }
}
