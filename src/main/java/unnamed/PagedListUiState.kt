package unnamed

import com.android.purebilibili.data.model.response.VideoItem

/** A titled list of videos (history, favourites) as the common list screen shows it. */
data class PagedListUiState(
    val title: String = "",
    val items: List<VideoItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val hasMore: Boolean = false
)
