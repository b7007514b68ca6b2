package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.TopicItem

/** What the topic page shows: the topic, its dynamics so far, whether more follow, and a load's failure. */
data class TopicDetailUiState(
    val topicId: Long = 0,
    val topic: TopicItem? = null,
    val items: List<DynamicItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val offset: String = "",
    val error: String? = null
)
