package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Brings the list back to its first item, jumping at index 0 and animating otherwise.
 */
class LazyListScrollTask(
    private val index: Int,
    private val listState: LazyListState
) {
    suspend fun run() {
        when (index) {
            0 -> listState.scrollToItem(0)
            else -> listState.animateScrollToItem(0)
        }
    }
}
