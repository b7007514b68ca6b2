/*
 * Holds the immutable state of a trending-search screen: loading and refreshing flags, the item
 * list, a pinned count and an optional error message. copy$default builds a new instance from the
 * arguments, taking the last three fields from the source wherever the mask asks. equals, hashCode
 * and toString use all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SearchTrendingUiState {
    public final String error;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final List items;
    public final int pinnedCount;

    public SearchTrendingUiState(int pinnedCount, String error, List items, boolean isLoading, boolean isRefreshing) {
        // A null item list is rejected at construction; error may be null.
        items.getClass();
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.items = items;
        this.pinnedCount = pinnedCount;
        this.error = error;
    }

    /**
     * The two flags always come from the arguments; mask bits 4, 8 and 16 keep the source's items,
     * pinned count and error instead, so a mask of 12 keeps items and pinned count but uses the
     * passed error.
     */
    public static SearchTrendingUiState copy$default(SearchTrendingUiState source, boolean isLoading, boolean isRefreshing, ArrayList items, int pinnedCount, String error, int keepMask) {
        List newItems = items;
        if ((keepMask & 4) != 0) {
            newItems = source.items;
        }
        if ((keepMask & 8) != 0) {
            pinnedCount = source.pinnedCount;
        }
        if ((keepMask & 16) != 0) {
            error = source.error;
        }
        source.getClass();
        newItems.getClass();
        return new SearchTrendingUiState(pinnedCount, error, newItems, isLoading, isRefreshing);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTrendingUiState)) {
            return false;
        }
        SearchTrendingUiState searchTrendingUiState = (SearchTrendingUiState) obj;
        if (this.isLoading != searchTrendingUiState.isLoading) {
            return false;
        }
        if (this.isRefreshing != searchTrendingUiState.isRefreshing) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, searchTrendingUiState.items)) {
            return false;
        }
        if (this.pinnedCount != searchTrendingUiState.pinnedCount) {
            return false;
        }
        // Null-aware comparison, so two states with no error are equal when the other fields
        // match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, searchTrendingUiState.error);
    }

    public final int hashCode() {
        // Folds isLoading, isRefreshing, items and pinnedCount through the helpers with factor 31,
        // then adds the error's hash, or 0 when the error is null.
        int iB = GeneralHelpers.combineHashInt(this.pinnedCount, HashCombiner.combine(ComposeErrors.hashBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isRefreshing), 31, this.items), 31);
        String str = this.error;
        return iB + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Builds text such as SearchTrendingUiState(isLoading=true, isRefreshing=false,
        // items=[...], pinnedCount=2, error=null).
        StringBuilder sbI = StringBuilders.startWithBooleans("SearchTrendingUiState(isLoading=", ", isRefreshing=", ", items=", this.isLoading, this.isRefreshing);
        sbI.append(this.items);
        sbI.append(", pinnedCount=");
        sbI.append(this.pinnedCount);
        sbI.append(", error=");
        return ComposeNodeSetter.appendClosing(sbI, this.error, ")");
    }
}
