/*
 * Loads the first page of the at-mention message feed into the view model's UI state, either as an
 * initial load or as a pull-to-refresh. Invoking it sets a busy flag, clears the error, fetches
 * with no cursor, then stores the items, cursor and hasMore or records the failure message.
 */
package unnamed

import com.android.purebilibili.feature.message.feed.AtMeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The class is itself the suspend block, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit is expected. The scope argument p1 is never read.
 */
class AtMeLoadCoroutine(
    val viewModel: AtMeViewModel,
    mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // 0 = initial load, any other value = pull-to-refresh
    val mode = mode

    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            0 -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = true,
                    error = null
                )
                // Both arguments are null, so the fetch starts from no cursor and the result
                // replaces the item list rather than appending to it.
                val result = MessageRepository.getAtMessageFeed(null, null)
                val failure = result.exceptionOrNull()

                if (failure == null) {
                    val feed = result.getOrThrow()
                    // hasMore is false when the cursor reports isEnd or the page is empty. For
                    // example, an isEnd of null with 5 items gives true.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        items = feed.items ?: emptyList(),
                        nextCursorId = feed.cursor?.id,
                        nextCursorTime = feed.cursor?.time,
                        hasMore = feed.cursor?.isEnd != true && !feed.items.isNullOrEmpty()
                    )
                }

                else {

                    // On failure the existing items and cursor stay as they were, and only the
                    // flag and error change.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        error = failure.message ?: "加载失败"
                    )
                }
            }

            else -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isRefreshing = true,
                    error = null
                )
                val result = MessageRepository.getAtMessageFeed(null, null)
                val failure = result.exceptionOrNull()

                if (failure == null) {
                    val feed = result.getOrThrow()
                    // This branch matches the initial load but clears isRefreshing and leaves
                    // isLoading untouched.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isRefreshing = false,
                        items = feed.items ?: emptyList(),
                        nextCursorId = feed.cursor?.id,
                        nextCursorTime = feed.cursor?.time,
                        hasMore = feed.cursor?.isEnd != true && !feed.items.isNullOrEmpty()
                    )
                }

                else {

                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isRefreshing = false,
                        error = failure.message ?: "刷新失败"
                    )
                }
            }
        }
    }
}
