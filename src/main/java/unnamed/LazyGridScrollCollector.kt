/*
 * Suspends while collecting a snapshot flow built from the grid state, handing each emission to a
 * collector built from forward and onScrolled. A snapshotFlow does not end by itself, so the call
 * returns only when the calling coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow

class LazyGridScrollCollector(
    val gridState: LazyGridState,
    val forward: Boolean,
    val onScrolled: () -> Unit,
    val kind: Int,
) {
    suspend fun collect() {
        // Kinds 0 and 1 pair snapshot variants 2 and 3 with collector variants 0 and 1; any other
        // kind uses snapshot variant 11 with collector variant 3.
        when (kind) {
            0 -> snapshotFlow(GridScrollSnapshot(gridState, 2))
                .collect(FavoriteCollectorBinding(forward, 0, onScrolled))
            1 -> snapshotFlow(GridScrollSnapshot(gridState, 3))
                .collect(FavoriteCollectorBinding(forward, 1, onScrolled))
            else -> snapshotFlow(GridScrollSnapshot(gridState, 11))
                .collect(FavoriteCollectorBinding(forward, 3, onScrolled))
        }
    }
}
