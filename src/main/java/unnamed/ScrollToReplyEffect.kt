/*
 * Scrolls a reply thread to a target reply and highlights it for 1.4 seconds. If the target is
 * missing, it stays silent while loading, refreshing or more pages remain. It calls onNotFound
 * only once the list is complete.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.android.purebilibili.data.model.response.ReplyItem
import kotlinx.coroutines.delay

suspend fun ScrollToReplyEffect(
    targetRpid: Long,
    replyItem: ReplyItem,
    replies: List<ReplyItem>,
    listState: LazyListState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    hasMore: Boolean,
    onNotFound: () -> Unit,
    highlightRpid: MutableState<Long>
) {
    // A non-positive id means there is no target, and clearing here removes any leftover
    // highlight.
    if (targetRpid <= 0L) {
        highlightRpid.value = 0L
        return
    }

    // Index 0 is the root reply; the replies list follows it
    val listIndex = if (targetRpid == replyItem.rpid) {
        0
    } else {
        // Example: a target at replies[2] maps to list index 3.
        replies.indexOfFirst { it.rpid == targetRpid }.takeIf { it >= 0 }?.plus(1)
    }

    if (listIndex == null) {
        if (targetRpid > 0L && !isLoading && !isRefreshing && !hasMore) {
            onNotFound()
        }
        return
    }

    listState.animateScrollToItem(listIndex)
    highlightRpid.value = targetRpid
    delay(1400)
    highlightRpid.value = 0L
}
