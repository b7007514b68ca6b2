/*
 * Immutable snapshot of a paged feed screen: its items, loading flag, optional error text, whether
 * more pages exist, the selected-user-feed flag, and the boundary key and prepended count of the
 * last incremental refresh. equals, hashCode and toString all cover the same seven fields, so two
 * snapshots with equal contents compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class DynamicPagePresentation {

    /**
     * Must not be null, because equals and hashCode call its methods directly.
     */
    public final List items;
    public final boolean isLoading;

    public final String error;
    public final boolean hasMore;
    public final boolean isSelectedUserFeed;

    public final String incrementalRefreshBoundaryKey;
    public final int incrementalPrependedCount;

    public DynamicPagePresentation(List items, boolean isLoading, String error, boolean hasMore, boolean isSelectedUserFeed, String incrementalRefreshBoundaryKey, int incrementalPrependedCount) {
        this.items = items;
        this.isLoading = isLoading;
        this.error = error;
        this.hasMore = hasMore;
        this.isSelectedUserFeed = isSelectedUserFeed;
        this.incrementalRefreshBoundaryKey = incrementalRefreshBoundaryKey;
        this.incrementalPrependedCount = incrementalPrependedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicPagePresentation)) {
            return false;
        }
        DynamicPagePresentation other = (DynamicPagePresentation) obj;
        // Items compare with the list's own equals, so both element order and element equality
        // matter.
        if (!this.items.equals(other.items)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        // error and the boundary key may be null; Intrinsics.areEqual treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (this.isSelectedUserFeed != other.isSelectedUserFeed) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.incrementalRefreshBoundaryKey, other.incrementalRefreshBoundaryKey) && this.incrementalPrependedCount == other.incrementalPrependedCount;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. A null error or boundary
        // key adds 0, so equal snapshots hash the same.
        int c = ComposeErrors.combineHash(this.items.hashCode() * 31, 31, this.isLoading);
        String error = this.error;
        int c2 = ComposeErrors.combineHash(ComposeErrors.combineHash((c + (error == null ? 0 : error.hashCode())) * 31, 31, this.hasMore), 31, this.isSelectedUserFeed);
        String boundaryKey = this.incrementalRefreshBoundaryKey;
        return Integer.hashCode(this.incrementalPrependedCount) + ((c2 + (boundaryKey != null ? boundaryKey.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order, e.g. DynamicPagePresentation(items=[],
        // isLoading=false, error=null, hasMore=true, ...).
        final StringBuilder sb = new StringBuilder("DynamicPagePresentation(items=");
        sb.append(this.items);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", isSelectedUserFeed=");
        sb.append(this.isSelectedUserFeed);
        sb.append(", incrementalRefreshBoundaryKey=");
        sb.append(this.incrementalRefreshBoundaryKey);
        sb.append(", incrementalPrependedCount=");
        return SpacerHelper.appendIntAndSuffix(this.incrementalPrependedCount, ")", sb);
    }
}
