/*
 * Drives a LazyGridState from a coroutine: mode 0 feeds snapshots of the grid state into the
 * current visibility callback, and other modes scroll to the first item and then pass false.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

internal class LazyGridScrollCoroutine(
    private val listState: LazyGridState,
    private val visibleState: State<(Boolean) -> Unit>,
    private val mode: Int
) {
    internal suspend fun execute(): Unit {
        if (mode == 0) {
            FlowOperators.wrap(snapshotFlow(GridStateReader(listState, 1)))
                .collect(ScrollStateCollector(0, visibleState))
        } else {
            // Scroll back to the top, then report the finished scroll
            listState.animateScrollToItem(0)
            // The State is read at this point, so the newest callback it holds is the one that
            // runs.
            visibleState.value(false)
        }
    }
}
