package unnamed

import com.android.purebilibili.data.model.response.LiveRoom
import com.android.purebilibili.data.model.response.VideoItem

/**
 * One home tab's feed: the videos loaded so far ([page] pages of them), whether a load runs, the
 * last load's error, and whether another page may follow. [extraItems] holds the tab's non-video
 * entries (the 直播 tab's rooms, both lists). [primaryLiveRooms] (the followed rooms on air) and [secondaryLiveRooms] (the
 * recommended ones) are the rooms the tree's grid lists for the 直播 tab (`HomeFeedGridContent`).
 */
data class FeedState(
    val items: List<VideoItem> = emptyList(),
    val extraItems: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val page: Int = 0,
    val hasMore: Boolean = true,
    val primaryLiveRooms: List<LiveRoom> = emptyList(),
    val secondaryLiveRooms: List<LiveRoom> = emptyList()
) {
    /** Whether the grid ends with the feed's footer: its end, or a page that failed under the videos loaded. */
    val isFooterVisible: Boolean get() = items.isNotEmpty() && (!hasMore || errorMessage != null)
}
