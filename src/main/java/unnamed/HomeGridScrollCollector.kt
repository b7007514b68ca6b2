/*
 * Watches the first visible item index and pixel offset of one grid and hands each pair that
 * passes distinctValues to GridScrollCollector. The grid is picked by the current category and,
 * for the popular category, by its tab.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.android.purebilibili.feature.home.HomeViewModel

/**
 * Forwards the scroll changes of the grid shown for the current category and tab.
 */
internal suspend fun HomeGridScrollCollector(
    loading: Boolean,
    scrollIndex: Int,
    popularGridStates: Map<FeedState, LazyGridState>,
    gridStates: Map<FeedCategory, LazyGridState>,
    sortState: State<FeedCategory>,
    tabState: State<FeedState>,
    viewModel: HomeViewModel,
    context: Context
) {
    // Nothing is collected while loading or when scrollIndex is zero or negative.
    if (!loading && scrollIndex > 0) {
        // sortState and tabState are read once here, so a later category or tab switch does not
        // retarget this collection.
        val currentGridState = if (sortState.value == FeedCategory.POPULAR) {
            popularGridStates[tabState.value]
        } else {
            gridStates[sortState.value]
        }
        // A category or tab with no registered grid state gives null, so the function returns
        // without collecting. Otherwise it suspends, because snapshotFlow does not complete by
        // itself.
        currentGridState?.let { gridState ->
            snapshotFlow {
                gridState.firstVisibleItemIndex to gridState.firstVisibleItemScrollOffset
            }.distinctValues().collect(
                GridScrollCollector(
                    viewModel,
                    loading,
                    scrollIndex,
                    sortState,
                    tabState,
                    context
                )
            )
        }
    }
}
