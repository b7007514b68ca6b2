/*
 * Runs the comment fraud check through BiliApiService.checkCommentFraud and writes the result into
 * the shared comment state. On success it also records the checked rpid and pushes the status to
 * the fraud event flow.
 */
package unnamed

import com.android.purebilibili.data.model.CommentFraudStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 反诈检测协程 (异步)
 */
internal suspend fun CommentFraudCheckCoroutine(
    oid: Long,
    rpid: Long,
    rootId: Long,
    isReply: Boolean,
    myUid: Long,
    _commentState: MutableStateFlow<CommentListState>,
    _fraudEvent: MutableSharedFlow<CommentFraudStatus>
) {
    val result = BiliApiService.checkCommentFraud(
        oid,
        rpid,
        rootId,
        isReply,
        myUid,
        -1L
    )
    
    result.onSuccess { status ->
        android.util.Log.d("CommentVM", "评论反诈检测结果: $status (rpid=$rpid)")
        _commentState.value = _commentState.value.copy(fraudCheckResult = status, fraudCheckCommentId = rpid)
        _fraudEvent.tryEmit(status)
    }.onFailure { e ->
        android.util.Log.e("CommentVM", "评论反诈检测失败: ${e.message}")
        // On failure only fraudCheckResult is cleared, and fraudCheckCommentId keeps its last
        // value.
        _commentState.value = _commentState.value.copy(fraudCheckResult = null)
    }
}
