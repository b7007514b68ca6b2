package unnamed

import com.android.purebilibili.feature.message.feed.LikeMeViewModel

/**
 * Variant 0 drives the loading flag and any other value drives refreshing. Both load the first
 * page and replace the lists rather than append.
 */
suspend fun LikeMeViewModel.loadLikeMe(variant: Int) {
    if (variant == 0) {
        // Clearing error first keeps a stale failure message from showing during the new request.
        _uiState.value = _uiState.value.copy(loading = true, error = null)
    } else {
        _uiState.value = _uiState.value.copy(refreshing = true, error = null)
    }
    // Null cursor arguments request the first page.
    MessageRepository.getLikeMessageFeed(null, null).fold(
        onSuccess = { data ->
            val latest = data.latest?.items.orEmpty()
            val total = data.total?.items.orEmpty()
            val cursorId = data.total?.cursor?.id
            val cursorTime = data.total?.cursor?.time
            val hasMore = data.total?.cursor?.isEnd != true && !data.total?.items.isNullOrEmpty()
            if (variant == 0) {
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    latest = latest,
                    total = total,
                    cursorId = cursorId,
                    cursorTime = cursorTime,
                    hasMore = hasMore
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    refreshing = false,
                    latest = latest,
                    total = total,
                    cursorId = cursorId,
                    cursorTime = cursorTime,
                    hasMore = hasMore
                )
            }
        },
        onFailure = {
            if (variant == 0) {
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    error = it.message ?: "加载失败"
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    refreshing = false,
                    error = it.message ?: "刷新失败"
                )
            }
        }
    )
}
