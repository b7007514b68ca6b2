package unnamed

import com.android.purebilibili.data.model.response.RelationStatData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.data.model.response.VideoSortOrder

/** What a user's space shows: loading, the reason it failed, or the profile with its videos so far. */
sealed interface SpaceUiState {
    data object Loading : SpaceUiState

    data class Error(val message: String) : SpaceUiState

    data class Success(
        val userInfo: SpaceUserInfo,
        val relationStat: RelationStatData? = null,
        val videos: List<SpaceVideoItem> = emptyList(),
        val totalVideos: Int = 0,
        val videosLoading: Boolean = false,
        val hasMoreVideos: Boolean = false,
        val sortOrder: VideoSortOrder = VideoSortOrder.PUBDATE
    ) : SpaceUiState
}
