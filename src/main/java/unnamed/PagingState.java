/*
 * An immutable snapshot of paged loading progress: loaded and total counts, the current page, the
 * size of the last batch, and two flags. Copies are made with withIsLoadingMore, and equality and
 * hashing cover all six fields.
 */
package unnamed;

public final class PagingState {
    public final int currentPage;
    public final boolean hasMore;
    public final boolean isLoadingMore;
    public final int lastAddedCount;
    public final int loadedCount;
    public final int totalCount;

    public PagingState() {
        // Starts with nothing loaded, the page set to 1, no further pages, not loading, and a last
        // batch of 0.
        this(0, 0, 1, false, false, 0);
    }

    /**
     * The parameter order (loaded, total, page, hasMore, isLoadingMore, lastAdded) differs from
     * the field order, so check the position of each argument.
     */
    public PagingState(int loadedCount, int totalCount, int currentPage, boolean hasMore, boolean isLoadingMore, int lastAddedCount) {
        this.loadedCount = loadedCount;
        this.totalCount = totalCount;
        this.currentPage = currentPage;
        this.lastAddedCount = lastAddedCount;
        this.hasMore = hasMore;
        this.isLoadingMore = isLoadingMore;
    }

    /**
     * Copies every field except isLoadingMore, which is replaced by the argument.
     */
    public static PagingState withIsLoadingMore(PagingState pagingState, boolean isLoadingMore) {
        int loadedCount = pagingState.loadedCount;
        int totalCount = pagingState.totalCount;
        int currentPage = pagingState.currentPage;
        int lastAddedCount = pagingState.lastAddedCount;
        boolean hasMore = pagingState.hasMore;
        pagingState.getClass();
        return new PagingState(loadedCount, totalCount, currentPage, hasMore, isLoadingMore, lastAddedCount);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PagingState) {
                PagingState that = (PagingState) other;
                return this.loadedCount == that.loadedCount && this.totalCount == that.totalCount && this.currentPage == that.currentPage && this.lastAddedCount == that.lastAddedCount && this.hasMore == that.hasMore && this.isLoadingMore == that.isLoadingMore;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded with a factor of 31 in the order loaded, total, page, lastAdded,
        // hasMore, and then the isLoadingMore hash is added.
        return Boolean.hashCode(this.isLoadingMore) + HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.lastAddedCount, GeneralHelpers.combineHashInt(this.currentPage, GeneralHelpers.combineHashInt(this.totalCount, Integer.hashCode(this.loadedCount) * 31, 31), 31), 31), 31, this.hasMore);
    }

    public final String toString() {
        // The text is labelled SubscribedFolderProgressState and lists lastAddedCount before the
        // two flags.
        StringBuilder sb = GeneralHelpers.newBuilderWithInts(this.loadedCount, this.totalCount, "SubscribedFolderProgressState(loadedCount=", ", totalCount=", ", currentPage=");
        StringBuilderUtils.appendIntsAndStrings(this.currentPage, this.lastAddedCount, ", lastAddedCount=", ", hasMore=", sb);
        sb.append(this.hasMore);
        sb.append(", isLoadingMore=");
        sb.append(this.isLoadingMore);
        sb.append(')');
        return sb.toString();
    }
}
