/*
 * Scrolls the home feed grid that matches the selected category and tab back to the top, or
 * refreshes the feed when that grid is already there. Afterwards it resets the pull-to-refresh
 * values. The constructor captures the per-tab and per-category grid states along with the shared
 * pull, drag and refreshing states, so every method acts on the same state objects the screen
 * reads. Two further suspend helpers hand these shared states to ChipButton scroll routines and to
 * a collector of grid scroll snapshots.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.android.purebilibili.feature.home.HomeViewModel

class HomeScrollToTopCoroutine(
    private val gridStatesByTab: Map<FeedState, LazyGridState>,
    private val gridStatesByCategory: Map<FeedCategory, LazyGridState>,
    private val viewModel: HomeViewModel,
    private val pullOffset: MutableFloatState,
    private val refreshingState: MutableState<Boolean>,
    private val dragOffset: MutableFloatState,
    private val selectedCategory: State<FeedCategory>,
    private val selectedTab: State<FeedState>,
) {
    /**
     * Both the refresh branch and the scroll branch end by zeroing the pull state and pullOffset,
     * so the pull indicator is left at rest whichever branch runs.
     */
    suspend fun scrollToTop() {
        CompositionLocals4.updatePullState(refreshingState, dragOffset, 0.0f)
        // POPULAR is the only category whose grids are split by tab. Every other category has one
        // grid keyed by the category itself, and a missing key yields null.
        val lazyGridState = if (selectedCategory.value == FeedCategory.POPULAR) {
            gridStatesByTab[selectedTab.value]
        } else {
            gridStatesByCategory[selectedCategory.value]
        }
        // Already at the top (or no grid): refresh instead of scrolling
        if (lazyGridState == null || (lazyGridState.firstVisibleItemIndex == 0 && lazyGridState.firstVisibleItemScrollOffset < 50)) {
            // firstVisibleItemScrollOffset is in pixels, so a grid scrolled less than 50 px into
            // item 0 counts as at the top and gets a refresh instead of a scroll.
            viewModel.refresh()
            CompositionLocals4.updatePullState(refreshingState, dragOffset, 0.0f)
            pullOffset.floatValue = 0.0f
            return
        }
        val firstVisibleItemIndex = lazyGridState.firstVisibleItemIndex
        // When the grid is far down, it first snaps without animation to the jump target and
        // animates only the rest. For example, first visible item 120 with target 20 snaps to 20
        // and then animates from 20 to 0. A null target, or a target at or past the current index,
        // skips the snap.
        val jump = ComposeScopeProvider.jumpTargetFor(firstVisibleItemIndex)
        val num = jump.target
        if (num != null) {
            val intValue = num.toInt()
            if (firstVisibleItemIndex > intValue) {
                lazyGridState.scrollToItem(intValue)
            }
        }
        lazyGridState.animateScrollToItem(0)
        CompositionLocals4.updatePullState(refreshingState, dragOffset, 0.0f)
        pullOffset.floatValue = 0.0f
    }

    /**
     * Passes the shared refreshing, pull and drag states to ChipButton.applyScrollState with the
     * final flag set to true, then restores the tab scroll in that order. The cast requires
     * selectedTab to be a MutableState at runtime.
     */
    suspend fun awaitScrollAndReset(
        index: Int,
        offset: Int,
        state: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state5: MutableState<Boolean>,
    ) {
        ChipButton.applyScrollState(
            index,
            offset,
            refreshingState,
            state,
            state2,
            state3,
            state4,
            pullOffset,
            dragOffset,
            state5,
            true
        )
        ChipButton.restoreTabScroll(index, selectedTab as MutableState<FeedState>)
    }

    /**
     * snapshotFlow re-runs GridScrollSnapshot(gridState, 10) whenever the snapshot state it reads
     * changes and emits each new distinct result. Each result goes to a GridScrollCollector bound
     * to refreshingState and the given states, index, offset and label. collect suspends until the
     * flow completes or the coroutine is cancelled.
     */
    suspend fun observeGridScroll(
        gridState: LazyGridState,
        state: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        index: Int,
        offset: Int,
        label: String,
        floatState: MutableFloatState,
        floatState2: MutableFloatState,
        state4: MutableState<Boolean>,
        state5: MutableState<Boolean>,
    ) {
        val scrollFlow = FlowUtils.wrap(snapshotFlow(GridScrollSnapshot(gridState, 10)))
        scrollFlow.collect(GridScrollCollector(
            refreshingState,
            state,
            state2,
            state3,
            index,
            offset,
            label,
            floatState,
            floatState2,
            state4,
            state5
        ))
    }
}
