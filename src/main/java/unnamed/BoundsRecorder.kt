/*
 * Records a laid-out element's window-space bounds into a shared snapshot map, keyed by this
 * recorder's index.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class BoundsRecorder(
    val boundsByIndex: SnapshotStateMap<Int, Rect>,
    val index: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each call overwrites any earlier entry, so only the latest bounds are kept.
        boundsByIndex[index] = coordinates.boundsInWindow()
    }
}
