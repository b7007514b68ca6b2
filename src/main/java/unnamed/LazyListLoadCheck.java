/*
 * Decides, as a no-argument function, whether a lazy list should load more items. It reads the
 * last visible index and the total item count from the list state's layout info. It returns true
 * only when fromEnd is false, loading is idle, the item list is non-empty but shorter than
 * minItems, and the last visible item is near the end.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyListLoadCheck implements Function0 {
    public final LazyListState listState;
    public final boolean fromEnd;
    public final boolean isLoading;
    public final List items;
    public final int minItems;

    public LazyListLoadCheck(LazyListState listState, boolean fromEnd, boolean isLoading, List items, int minItems) {
        this.listState = listState;
        this.fromEnd = fromEnd;
        this.isLoading = isLoading;
        this.items = items;
        this.minItems = minItems;
    }

    @Override
    public final Object invoke() {
        LazyListState state = this.listState;
        LazyListItemInfo info = CollectionsKt.lastOrNull(state.getLayoutInfo().getVisibleItemsInfo());
        int index;
        if (info != null) {
            index = info.getIndex();
        } else {
            // -1 stands for no visible items and fails the index >= 0 test below.
            index = -1;
        }

        int totalItemsCount = state.getLayoutInfo().getTotalItemsCount();
        boolean loading = this.isLoading;
        boolean result = true;
        List items;
        int minItems;
        boolean below;
        // below stays false while loading, for an empty list, or when minItems is zero or
        // negative; for example 3 items with minItems 10 gives true.
        if (!loading && !(items = this.items).isEmpty() && (minItems = this.minItems) > 0) {
            below = items.size() < minItems;
        } else {
            below = false;
        }

        // True once the last visible item is within the last four items
        if (!fromEnd && below && totalItemsCount > 0 && index >= 0) {
            // Example: with 20 total items the threshold is 16, so a last visible index of 15
            // gives false, and 16 or higher keeps true.
            totalItemsCount += -4;
            if (index < totalItemsCount) {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }
}
