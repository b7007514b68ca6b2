/*
 * Immutable snapshot of one search results page: the query, the searching and loading-more flags,
 * an optional error, paging counters, an empty-state reason and eight result lists, one per
 * category. equals and hashCode both cover all seventeen fields in the same order. Any new field
 * must be added to both, and to toString, so that equal states keep hashing alike.
 */
package unnamed;

import java.util.List;

public final class SearchResultPageUiState {
    public final String query;
    public final boolean isSearching;
    public final boolean isLoadingMore;
    /**
     * Null means no error; equals and hashCode both accept null here.
     */
    public final String error;
    /**
     * The page counters are plain ints with no range checks here.
     */
    public final int currentPage;
    public final int totalPages;
    /**
     * Stored on its own; nothing in this class checks it against currentPage and totalPages.
     */
    public final boolean hasMoreResults;
    public final int totalCount;
    /**
     * Compared by reference in equals and hashed without a null check, so it must be non-null.
     */
    public final EmptyReason emptyStateReason;
    /**
     * Lists are held by reference, so later changes to them show through this state and alter its
     * hash.
     */
    public final List searchResults;
    public final List upResults;
    public final List bangumiResults;
    public final List liveResults;
    public final List liveUserResults;
    public final List articleResults;
    public final List topicResults;
    public final List photoResults;

    /**
     * Assigns every argument as given, with no validation or copying.
     */
    public SearchResultPageUiState(String query, boolean isSearching, boolean isLoadingMore, String error, int currentPage, int totalPages, boolean hasMoreResults, int totalCount, EmptyReason emptyStateReason, List searchResults, List upResults, List bangumiResults, List liveResults, List liveUserResults, List articleResults, List topicResults, List photoResults) {
        this.query = query;
        this.isSearching = isSearching;
        this.isLoadingMore = isLoadingMore;
        this.error = error;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.hasMoreResults = hasMoreResults;
        this.totalCount = totalCount;
        this.emptyStateReason = emptyStateReason;
        this.searchResults = searchResults;
        this.upResults = upResults;
        this.bangumiResults = bangumiResults;
        this.liveResults = liveResults;
        this.liveUserResults = liveUserResults;
        this.articleResults = articleResults;
        this.topicResults = topicResults;
        this.photoResults = photoResults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof SearchResultPageUiState)) return false;
        final SearchResultPageUiState that = (SearchResultPageUiState) other;
        // Object fields use the null-safe Intrinsics.areEqual; primitives and the reason use
        // direct comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, that.query)) return false;
        // Booleans and ints compare by value in field order, and any mismatch returns false at
        // once.
        if (this.isSearching != that.isSearching) return false;
        if (this.isLoadingMore != that.isLoadingMore) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) return false;
        if (this.currentPage != that.currentPage) return false;
        if (this.totalPages != that.totalPages) return false;
        if (this.hasMoreResults != that.hasMoreResults) return false;
        if (this.totalCount != that.totalCount) return false;
        if (this.emptyStateReason != that.emptyStateReason) return false;
        // List fields compare by List.equals, so the same elements in a different order make the
        // states unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchResults, that.searchResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.upResults, that.upResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bangumiResults, that.bangumiResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.liveResults, that.liveResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.liveUserResults, that.liveUserResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.articleResults, that.articleResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topicResults, that.topicResults)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.photoResults, that.photoResults)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in the same field order as equals; query must be non-null.
        // Example: query "a" hashes to 97, which becomes 3007 after the multiply.
        int result = this.query.hashCode();
        result = result * 31;
        // Booleans and ints are folded in through ComposeErrors.hashBoolean and
        // GeneralHelpers.combineHashInt, each with multiplier 31.
        result = ComposeErrors.hashBoolean(result, 31, this.isSearching);
        result = ComposeErrors.hashBoolean(result, 31, this.isLoadingMore);
        // A null error adds 0 before the multiply, which matches equals treating two nulls as
        // equal.
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = GeneralHelpers.combineHashInt(this.currentPage, result, 31);
        result = GeneralHelpers.combineHashInt(this.totalPages, result, 31);
        result = ComposeErrors.hashBoolean(result, 31, this.hasMoreResults);
        result = GeneralHelpers.combineHashInt(this.totalCount, result, 31);
        result = (this.emptyStateReason.hashCode() + result) * 31;
        // Each list is folded in with the same multiplier through HashCombiner.combineHashObject.
        result = HashCombiner.combineHashObject(result, 31, this.searchResults);
        result = HashCombiner.combineHashObject(result, 31, this.upResults);
        result = HashCombiner.combineHashObject(result, 31, this.bangumiResults);
        result = HashCombiner.combineHashObject(result, 31, this.liveResults);
        result = HashCombiner.combineHashObject(result, 31, this.liveUserResults);
        result = HashCombiner.combineHashObject(result, 31, this.articleResults);
        result = HashCombiner.combineHashObject(result, 31, this.topicResults);
        // The last field is added without a final multiply.
        result = this.photoResults.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        // Labels each field in declaration order. Lists and the reason print through their own
        // toString, and a null error prints as null.
        final StringBuilder builder = new StringBuilder("SearchResultPageUiState(");
        builder.append("query=");
        builder.append(this.query);
        builder.append(", ");
        builder.append("isSearching=");
        builder.append(this.isSearching);
        builder.append(", ");
        builder.append("isLoadingMore=");
        builder.append(this.isLoadingMore);
        builder.append(", ");
        builder.append("error=");
        builder.append(this.error);
        builder.append(", ");
        builder.append("currentPage=");
        builder.append(this.currentPage);
        builder.append(", ");
        builder.append("totalPages=");
        builder.append(this.totalPages);
        builder.append(", ");
        builder.append("hasMoreResults=");
        builder.append(this.hasMoreResults);
        builder.append(", ");
        builder.append("totalCount=");
        builder.append(this.totalCount);
        builder.append(", ");
        builder.append("emptyStateReason=");
        builder.append(this.emptyStateReason);
        builder.append(", ");
        builder.append("searchResults=");
        builder.append(this.searchResults);
        builder.append(", ");
        builder.append("upResults=");
        builder.append(this.upResults);
        builder.append(", ");
        builder.append("bangumiResults=");
        builder.append(this.bangumiResults);
        builder.append(", ");
        builder.append("liveResults=");
        builder.append(this.liveResults);
        builder.append(", ");
        builder.append("liveUserResults=");
        builder.append(this.liveUserResults);
        builder.append(", ");
        builder.append("articleResults=");
        builder.append(this.articleResults);
        builder.append(", ");
        builder.append("topicResults=");
        builder.append(this.topicResults);
        builder.append(", ");
        builder.append("photoResults=");
        builder.append(this.photoResults);
        builder.append(")");
        return builder.toString();
    }
}
