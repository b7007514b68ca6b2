/*
 * Immutable record of a videos list, a page index and a hasMore flag, compared, hashed and printed
 * by all three values.
 */
package unnamed;

import java.util.List;

public final class HomeRefreshSnapshot {

    public final List videos;
    public final int pageIndex;
    public final boolean hasMore;

    public HomeRefreshSnapshot(int pageIndex, List videos, boolean hasMore) {
        this.videos = videos;
        this.pageIndex = pageIndex;
        this.hasMore = hasMore;
    }

    /**
     * True only for another HomeRefreshSnapshot whose videos list is equal by List.equals and
     * whose pageIndex and hasMore match; a null videos list throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HomeRefreshSnapshot) {
            HomeRefreshSnapshot homeRefreshSnapshot = (HomeRefreshSnapshot) obj;
            if (this.videos.equals(homeRefreshSnapshot.videos) && this.pageIndex == homeRefreshSnapshot.pageIndex && this.hasMore == homeRefreshSnapshot.hasMore) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal snapshots hash alike.
        return Boolean.hashCode(this.hasMore) + GeneralHelpers.combineHashInt(this.pageIndex, this.videos.hashCode() * 31, 31);
    }

    public final String toString() {
        // The printed label is HomeRefreshUndoSnapshot, not the class name.
        StringBuilder sb = new StringBuilder("HomeRefreshUndoSnapshot(videos=");
        sb.append(this.videos);
        sb.append(", pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", hasMore=");
        return BuilderFieldAppender.appendValueAndSuffix(sb, this.hasMore, ")");
    }
}
