package unnamed

import com.android.purebilibili.data.model.response.BangumiItem
import com.android.purebilibili.data.model.response.TimelineDay

/** The views of the bangumi page: the filtered index, the release timeline by day, and the account's followed seasons. */
enum class BangumiMode { LIST, TIMELINE, MY_FOLLOW }

/** The index list of the bangumi page. */
sealed class BangumiListState {
    object Loading : BangumiListState()
    data class Success(val items: List<BangumiItem>, val hasMore: Boolean, val isLoadingMore: Boolean = false) : BangumiListState()
    data class Error(val message: String) : BangumiListState()
}

/** The release timeline of the bangumi page, one entry a day. */
sealed interface TimelineState
object TimelineLoading : TimelineState
data class TimelineSuccess(val days: List<TimelineDay>) : TimelineState
data class TimelineError(val error: String) : TimelineState

/** A search's state on the bangumi page; its results are a [SuccessResult2] (total, seasons, more pages). */
abstract class ResultBase
