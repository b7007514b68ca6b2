/*
 * Scrolls a lazy list to one index so the item sits near the viewport middle, then records that
 * index so the next call can decide whether to animate.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class LazyListScrollToItem(
    private val viewportHeight: Float,
    private val itemLayout: TabRowConfig,
    private val density: Density,
    private val index: Int,
    private val pendingIndex: MutableIntState,
) {
    suspend fun run() {
        val listState = itemLayout.listState
        // Negative offset that centres the target item in the viewport.
        val viewportCenter = with(density) { (Dp(viewportHeight - itemLayout.tabWidth).value / 2f).dp.toPx() }
        val centerOffsetPx = (-viewportCenter).roundToInt()
        // A negative pending index, such as an initial -1, or a repeat of the same index jumps
        // instead of animating.
        if (pendingIndex.intValue >= 0 && pendingIndex.intValue != index) {
            listState.animateScrollToItem(index, centerOffsetPx)
        } else {
            listState.scrollToItem(index, centerOffsetPx)
        }
        pendingIndex.intValue = index
    }
}
