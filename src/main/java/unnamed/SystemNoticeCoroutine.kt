/*
 * Loads or refreshes the system-notice list in the view model's UI state. The selector picks which
 * progress flag is shown, one fetch runs, and the result or error is written back while that flag
 * is cleared.
 */
package unnamed

import com.android.purebilibili.feature.message.feed.SystemNoticeViewModel

// Selector 0 loads the notices, any other value refreshes them
suspend fun systemNoticeCoroutine(selector: Int, viewModel: SystemNoticeViewModel) {
    val msg = viewModel._uiState
    when (selector) {
        // Clearing error here hides an earlier failure while the new request runs.
        0 -> msg.value = msg.value.copy(isLoading = true, error = null)
        else -> msg.value = msg.value.copy(isRefreshing = true, error = null)
    }
    fetchSystemNotices(null).onSuccess {
        val firstItem = it.firstOrNull()
        // Only a positive cursor on the first item is reported as read, so a null or zero cursor
        // skips the call.
        firstItem?.cursor?.takeIf { cursor -> cursor > 0L }?.let { cursor ->
            MessageRepository.markSystemNoticesRead(cursor)
        }
        // An empty list leaves nextCursor null and sets hasMore to false.
        val nextCursor = it.lastOrNull()?.cursor
        msg.value = if (selector == 0) {
            msg.value.copy(
                isLoading = false,
                items = it,
                cursor = nextCursor,
                hasMore = it.isNotEmpty()
            )
        } else {
            msg.value.copy(
                isRefreshing = false,
                items = it,
                cursor = nextCursor,
                hasMore = it.isNotEmpty()
            )
        }
    }.onFailure {
        // Falls back to a fixed message, which differs for loading and refreshing, when the
        // exception carries no message.
        val message = it.message
            ?: if (selector == 0) "加载失败" else "刷新失败"
        msg.value = if (selector == 0) {
            msg.value.copy(isLoading = false, error = message)
        } else {
            msg.value.copy(isRefreshing = false, error = message)
        }
    }
}
