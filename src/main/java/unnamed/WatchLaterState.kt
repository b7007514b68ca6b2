package unnamed

import com.android.purebilibili.data.model.response.VideoItem

/** The watch-later list as its screen shows it: the videos, the site's count, loading and the last error. */
data class WatchLaterState(
    val items: List<VideoItem> = emptyList(),
    val total: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null
)
