/*
 * Loads one page of videos into the feed's UI state. It marks loading, fetches recommended videos
 * for category id 0 or that partition's videos otherwise, and drops the result if
 * requestGeneration has moved on. Then it replaces or appends the list and advances currentPage.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import com.android.purebilibili.feature.partition.PartitionFeedViewModel
import kotlinx.coroutines.flow.update

suspend fun PartitionFeedViewModel.loadPartitionVideos(
    category: PartitionCategory,
    generation: Int,
    reset: Boolean
) {
    _uiState.update { it.copy(isLoading = true, error = null) }

    val result = if (category.id == 0) {
        VideoRepository.fetchRecommended(currentPage)
    } else {
        VideoRepository.fetchPartition(category.id, currentPage)
    }

    // Results of a superseded request are ignored
    if (generation != requestGeneration) {
        return
    }

    result.onSuccess { newVideos ->
        hasMore = newVideos.isNotEmpty()
        _uiState.update {
            it.copy(
                isLoading = false,
                videos = if (reset) newVideos else it.videos + newVideos
            )
        }
        // An empty page sets hasMore false and leaves currentPage as it is, so a later call asks
        // for the same page again.
        if (newVideos.isNotEmpty()) {
            currentPage += 1
        }
    }.onFailure { error ->
        _uiState.update {
            it.copy(
                isLoading = false,
                error = error.message ?: "加载失败"
            )
        }
    }
}
