package unnamed

import com.android.purebilibili.data.model.CommentFraudStatus
import com.android.purebilibili.data.model.response.ReplyItem

/**
 * A video's comment list as the page shows it. With [upOnly] only the uploader's ([upMid]) comments
 * are shown; [visibleReplies] applies that filter. [fraudCheckResult]: whether the site shows the comment
 * [fraudCheckCommentId] sent last (null: not checked, or the check failed).
 */
data class CommentListState(
    @JvmField val replies: List<ReplyItem> = emptyList(),
    @JvmField val topReplies: List<ReplyItem> = emptyList(),
    @JvmField val totalCount: Int = 0,
    @JvmField val page: Int = 0,
    @JvmField val isEnd: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val sortMode: Int = SORT_HOT,
    @JvmField val upOnly: Boolean = false,
    @JvmField val upMid: Long = 0L,
    @JvmField val likedRpids: Set<Long> = emptySet(),
    @JvmField val fraudCheckResult: CommentFraudStatus? = null,
    @JvmField val fraudCheckCommentId: Long = 0L
) {
    val visibleReplies: List<ReplyItem> get() = if (upOnly) replies.filter { it.mid == upMid } else replies

    companion object {
        /** The server's order by likes. */
        const val SORT_HOT = 1
        /** The server's order by time, newest first. */
        const val SORT_TIME = 0
    }
}
