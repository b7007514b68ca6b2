package unnamed

import com.android.purebilibili.data.model.response.FollowBangumiItem

/** Seasons a page of the account's followed list asks for. */
const val MY_FOLLOW_PAGE_SIZE = 20

/** The account's followed seasons of one type, as the bangumi page's 我的追番 shows them. */
sealed interface MyFollowState
object MyFollowLoading : MyFollowState
data class MyFollowSuccess(
    val total: Int,
    val items: List<FollowBangumiItem>,
    val hasMore: Boolean,
    val isLoadingMore: Boolean = false
) : MyFollowState
data class MyFollowError(val error: String) : MyFollowState

/** How many seasons the account follows: bangumi (type 1) and films and series (type 2). */
data class MyFollowStats(val bangumiTotal: Int = 0, val cinemaTotal: Int = 0)
