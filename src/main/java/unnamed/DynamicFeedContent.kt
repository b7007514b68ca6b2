package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicUiState

/** One tab of the dynamic feed, the type of dynamics it shows ([key] is what the tab setting stores). */
class DynamicTypeFilter(val id: Int, val key: String, val title: String)

/** The tabs of the dynamic feed; tab 4 holds one uploader's dynamics. */
object DynamicTabs {
    val all = listOf(
        DynamicTypeFilter(0, "all", "全部"), DynamicTypeFilter(1, "video", "视频"), DynamicTypeFilter(2, "pgc", "追番"),
        DynamicTypeFilter(3, "article", "专栏"), DynamicTypeFilter(4, "up", "UP主")
    )
    val defaultKeys: Set<String> = all.map { it.key }.toSet()
}

/** How the followed uploaders show: a side list, or a row above the feed. */
enum class DynamicDisplayMode { SIDEBAR, HORIZONTAL }

/** One tab's page: its dynamics, how many the last refresh brought and the first one seen before it. */
class DynamicFeedContent(
    val items: List<DynamicItem>,
    val newCount: Int,
    val lastSeenId: String?,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    val error: String?
)

/** The page of [tab]: the state holds the tab loaded last, so any other tab is empty until it loads. */
fun buildDynamicFeedContent(uiState: DynamicUiState, tab: Int, selectedUserId: Long?): DynamicFeedContent {
    if (uiState.tab != tab || tab == 4 && uiState.userId != selectedUserId) return DynamicFeedContent(emptyList(), 0, null, false, true, null)
    return DynamicFeedContent(
        uiState.items, uiState.newCount, uiState.lastSeenId,
        isLoadingMore = uiState.isLoading && uiState.items.isNotEmpty(), hasMore = uiState.hasMore, error = uiState.error
    )
}

/** Where the dynamics seen before the refresh start in [keys]: -1 without new ones or when that one is gone. */
fun findOldContentIndex(keys: List<String>, lastSeenId: String?, hasNew: Boolean): Int =
    if (!hasNew || lastSeenId == null) -1 else keys.indexOf(lastSeenId)

/** The key of a dynamic in lists: its id. */
fun dynamicItemKey(item: DynamicItem): String = item.id_str

/** Scrolling back up from far down first jumps to [jumpIndex], so the animation stays short. */
class ScrollToTopPlan(val jumpIndex: Int?)

fun scrollToTopPlan(firstVisibleIndex: Int): ScrollToTopPlan =
    ScrollToTopPlan(if (firstVisibleIndex > SCROLL_JUMP_INDEX) SCROLL_JUMP_INDEX else null)

private const val SCROLL_JUMP_INDEX = 6
