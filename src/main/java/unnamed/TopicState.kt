package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.TopicItem
import com.android.purebilibili.feature.search.TopicDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * What the topic page shows (the tree's `TopicState`: its row `TopicDetailItemContent` reads `items`, `hasMore`,
 * `isLoading` and `cursor`, its header `header`): the topic, its dynamics so far, whether more follow, the cursor of
 * the next page, whether a load runs, and a load's failure.
 */
data class TopicState(
    val topicId: Long = 0,
    @JvmField val header: TopicItem? = null,
    @JvmField val items: List<DynamicItem> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasMore: Boolean = false,
    @JvmField val cursor: String = "",
    val error: String? = null
)

/** The row's load of the next page (case 16 of the out suspend-lambda hub `BackgroundTaskLambda`). */
fun topicLoadMoreTask(viewModel: TopicDetailViewModel): suspend CoroutineScope.() -> Unit = { viewModel.loadMore() }
