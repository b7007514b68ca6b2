/*
 * Immutable UI state for a list loaded in pages: the items so far, three loading flags, a cursor
 * and cursor time for the next request, whether more pages exist, and an optional error message.
 * New states come from the static copy, whose bit mask decides which fields are carried over from
 * the old state. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class ReplyMeUiState {
    public final List items;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    /**
     * Both cursor fields may be null; null differs from any value in equals and hashes as 0.
     */
    public final Long cursor;
    public final Long cursorTime;
    public final boolean hasMore;
    public final String error;

    public ReplyMeUiState(boolean isLoading, boolean isRefreshing, boolean isLoadingMore, List items,
                          Long cursor, Long cursorTime, boolean hasMore, String error) {
        // Items must be non-null; the cursor fields and the error may be null.
        items.getClass();
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.items = items;
        this.cursor = cursor;
        this.cursorTime = cursorTime;
        this.hasMore = hasMore;
        this.error = error;
    }

    /**
     * Each bit set in defaultMask keeps the old field and ignores the argument: 1 isLoading, 2
     * isRefreshing, 4 isLoadingMore, 8 items, 16 cursor, 32 cursorTime, 64 hasMore, 128 error. For
     * example, mask 254 keeps every field except isLoading, so only the new isLoading value takes
     * effect, and mask 0 uses all arguments.
     */
    public static ReplyMeUiState copy(ReplyMeUiState self, boolean isLoading, boolean isRefreshing,
                                      boolean isLoadingMore, List items, Long cursor, Long cursorTime,
                                      boolean hasMore, String error, int defaultMask) {
        boolean newIsLoading = ((defaultMask & 1) != 0) ? self.isLoading : isLoading;
        boolean newIsRefreshing = ((defaultMask & 2) != 0) ? self.isRefreshing : isRefreshing;
        boolean newIsLoadingMore = ((defaultMask & 4) != 0) ? self.isLoadingMore : isLoadingMore;
        List newItems = ((defaultMask & 8) != 0) ? self.items : items;
        Long newCursor = ((defaultMask & 16) != 0) ? self.cursor : cursor;
        Long newCursorTime = ((defaultMask & 32) != 0) ? self.cursorTime : cursorTime;
        boolean newHasMore = ((defaultMask & 64) != 0) ? self.hasMore : hasMore;
        String newError = ((defaultMask & 128) != 0) ? self.error : error;
        self.getClass();
        // A null items argument passed with bit 8 clear fails here, before the constructor runs.
        newItems.getClass();
        return new ReplyMeUiState(newIsLoading, newIsRefreshing, newIsLoadingMore, newItems,
                newCursor, newCursorTime, newHasMore, newError);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplyMeUiState)) return false;
        ReplyMeUiState state = (ReplyMeUiState) other;
        if (this.isLoading != state.isLoading) return false;
        if (this.isRefreshing != state.isRefreshing) return false;
        if (this.isLoadingMore != state.isLoadingMore) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, state.items)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, state.cursor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursorTime, state.cursorTime)) return false;
        if (this.hasMore != state.hasMore) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, state.error);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null cursor, cursorTime
        // or error adds 0.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = ComposeErrors.mix(result, 31, this.isRefreshing);
        result = ComposeErrors.mix(result, 31, this.isLoadingMore);
        result = HashCombiner.combine(result, 31, this.items);
        Long cursor = this.cursor;
        result += cursor == null ? 0 : cursor.hashCode();
        result *= 31;
        Long cursorTime = this.cursorTime;
        result += cursorTime == null ? 0 : cursorTime.hashCode();
        result = ComposeErrors.mix(result * 31, 31, this.hasMore);
        String error = this.error;
        result += error == null ? 0 : error.hashCode();
        return result;
    }

    public final String toString() {
        // The helper is given the first three labels together with the first two flag values; the
        // remaining labels and fields are appended in declaration order.
        StringBuilder builder = BuilderFieldAppender.start("ReplyMeUiState(isLoading=",
                ", isRefreshing=", ", isLoadingMore=", this.isLoading, this.isRefreshing);
        builder.append(this.isLoadingMore);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", cursor=");
        builder.append(this.cursor);
        builder.append(", cursorTime=");
        builder.append(this.cursorTime);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
