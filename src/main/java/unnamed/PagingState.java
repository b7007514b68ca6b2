package unnamed;

public final class PagingState {
    public final int currentPage;
    public final boolean hasMore;
    public final boolean isLoadingMore;
    public final int lastAddedCount;
    public final int loadedCount;
    public final int totalCount;

    /**
     * Default state: nothing loaded, total 0, page 1, no more pages, not loading, nothing added.
     */
    public PagingState() {
        this(0, 0, 1, false, false, 0);
    }

    /**
     * The argument order differs from the field order: both booleans come before lastAddedCount,
     * which is last. Ints of the same type can be swapped silently.
     */
    public PagingState(int i, int i2, int i3, boolean z, boolean z2, int i4) {
        this.loadedCount = i;
        this.totalCount = i2;
        this.currentPage = i3;
        this.lastAddedCount = i4;
        this.hasMore = z;
        this.isLoadingMore = z2;
    }

    /**
     * Copies every field and replaces only isLoadingMore. A null state fails on the first field
     * read.
     */
    public static PagingState withIsLoadingMore(PagingState pagingState, boolean z) {
        int i = pagingState.loadedCount;
        int i2 = pagingState.totalCount;
        int i3 = pagingState.currentPage;
        int i4 = pagingState.lastAddedCount;
        boolean z2 = pagingState.hasMore;
        pagingState.getClass();
        return new PagingState(i, i2, i3, z2, z, i4);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PagingState) {
                PagingState pagingState = (PagingState) obj;
                return this.loadedCount == pagingState.loadedCount && this.totalCount == pagingState.totalCount && this.currentPage == pagingState.currentPage && this.lastAddedCount == pagingState.lastAddedCount && this.hasMore == pagingState.hasMore && this.isLoadingMore == pagingState.isLoadingMore;
            }
            return false;
        }
        return true;
    }

    /**
     * All six fields are mixed with multiplier 31, matching the fields compared in equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isLoadingMore) + HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.lastAddedCount, GeneralHelpers.combineHashInt(this.currentPage, GeneralHelpers.combineHashInt(this.totalCount, Integer.hashCode(this.loadedCount) * 31, 31), 31), 31), 31, this.hasMore);
    }

    /**
     * The output starts with "SubscribedFolderProgressState(" and lists all six fields.
     */
    public final String toString() {
        StringBuilder newBuilderWithInts = GeneralHelpers.newBuilderWithInts(this.loadedCount, this.totalCount, "SubscribedFolderProgressState(loadedCount=", ", totalCount=", ", currentPage=");
        StringBuilderUtils.appendIntsAndStrings(this.currentPage, this.lastAddedCount, ", lastAddedCount=", ", hasMore=", newBuilderWithInts);
        newBuilderWithInts.append(this.hasMore);
        newBuilderWithInts.append(", isLoadingMore=");
        newBuilderWithInts.append(this.isLoadingMore);
        newBuilderWithInts.append(')');
        return newBuilderWithInts.toString();
    }
}
