package unnamed

import com.android.purebilibili.data.model.response.VideoItem

/**
 * One home tab's feed: the videos loaded so far ([page] pages of them), whether a load runs, the
 * last load's error, and whether another page may follow. [extraItems] holds the tab's non-video
 * entries (none are loaded yet).
 */
data class FeedState(
    val items: List<VideoItem> = emptyList(),
    val extraItems: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val page: Int = 0,
    val hasMore: Boolean = true
)
