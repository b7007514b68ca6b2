/*
 * Loads the first page of the like-message feed into the view model's UI state. Variant 0 marks
 * the call as an initial load, and any other value marks it as a refresh. The matching busy flag
 * is set before the request and cleared in whichever branch the result takes.
 */
package unnamed

import com.android.purebilibili.feature.message.feed.LikeMeViewModel

suspend fun LikeMeViewModel.loadLikeMe(variant: Int) {
    if (variant == 0) {
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
    } else {
        _uiState.value = _uiState.value.copy(isRefreshing = true, error = null)
    }
    // Both cursor arguments are null, so this always requests from the start instead of continuing
    // from the stored cursorId and cursorTime.
    MessageRepository.getLikeMessageFeed(null, null).fold(
        onSuccess = { data ->
            val latest = data.latest?.items.orEmpty()
            val total = data.total?.items.orEmpty()
            val cursorId = data.total?.cursor?.id
            val cursorTime = data.total?.cursor?.time
            val hasMore = data.total?.cursor?.isEnd != true && !data.total?.items.isNullOrEmpty()
            if (variant == 0) {
                // hasMore is true only when isEnd is not true and the total list has items: isEnd
                // null with 5 items gives true, and isEnd false with 0 items gives false.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    latestItems = latest,
                    totalItems = total,
                    cursorId = cursorId,
                    cursorTime = cursorTime,
                    hasMore = hasMore
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    isRefreshing = false,
                    latestItems = latest,
                    totalItems = total,
                    cursorId = cursorId,
                    cursorTime = cursorTime,
                    hasMore = hasMore
                )
            }
        },
        onFailure = {
            if (variant == 0) {
                // On failure the existing items and cursor stay as they were; only the busy flag
                // and error change.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = it.message ?: "加载失败"
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    isRefreshing = false,
                    error = it.message ?: "刷新失败"
                )
            }
        }
    )
}
