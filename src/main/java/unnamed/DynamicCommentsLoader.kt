/*
 * Loads the first page of comments for one dynamic item and writes the result into the view
 * model's comment state. It resets the paging fields and sets the loading flag, then asks
 * DynamicCommentTargets for candidate targets. For each target, in order, it fetches a count and
 * page 1, and each usable result becomes an ItemRecord. DynamicCommentSelector.pickBest chooses
 * one record, which is applied only if the sort mode has not changed since the start. The loading
 * flag is cleared in finally, whatever path ends the call.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 动态评论加载逻辑
 */
class DynamicCommentsLoader(
    private val viewModel: DynamicViewModel,
    private val dynamicItem: DynamicItem,
    private val rootReplyId: Long,
    private val subReplyId: Long
) {

    /**
     * The reset below keeps the view model from paging while this call runs: commentsEnd stays
     * true until a chosen result replaces it.
     */
    suspend fun load(scope: CoroutineScope) {
        // The sort mode is read once here so it can be compared again after the slow fetches.
        val targetSortMode = viewModel._dynamicCommentSortMode.value
        viewModel._commentsLoading.value = true
        viewModel._commentsLoadingMore.value = false
        viewModel._selectedCommentTarget.value = null
        viewModel.commentNextPage = 1
        viewModel.commentsEnd = true
        viewModel.commentGrpcNextOffset = null

        // If the stat module or its comment stats are missing, the count is 0; this count shows
        // until a target is chosen.
        val totalCount = dynamicItem.modules.module_stat?.comment?.count ?: 0
        viewModel._commentTotalCount.value = totalCount

        try {
            val targets = DynamicCommentTargets.resolve(dynamicItem)
            // With no targets the method logs and returns, and finally clears the loading flag
            // again.
            if (targets.isEmpty()) {
                val msg = "无法获取评论参数: type=${dynamicItem.type}"
                Log.e("DynamicVM", msg)
                if (LogConfig.isLevelEnabled("E")) {
                    LogWriter.write("E", "DynamicVM", msg)
                }
                viewModel._commentsLoading.value = false
                return
            }

            val results = ArrayList<ItemRecord>()
            // Targets are fetched one after another; a failed count turns into null and is then
            // read as 0.
            targets.forEachIndexed { index, target ->
                val replyCount = Repository.fetchCommentCount(target.type, target.oid).getOrNull()
                // This always asks for page 1 with 20 items and a null cursor, using the sort mode
                // read at the start.
                val replyResult = Repository.fetchComments(target.oid, target.type, 1, 20, targetSortMode.apiMode, null)
                replyResult.onSuccess { data ->
                    val flattened = DynamicCommentSelector.buildReplies(data, replyCount ?: 0, targetSortMode == CommentItem.HOT)
                    // Example: total 15 with 15 items and 0 raw replies gives reachedEnd true even
                    // if the cursor is not at its end; total 30 with 20 items gives false.
                    val cursorEnd = data.cursor.isEnd
                    val rawSize = (data.replies ?: emptyList()).size
                    // Finished once every counted reply is present and the page has no more data
                    val reachedEnd = flattened.total <= flattened.items.size.coerceAtLeast(0) && (cursorEnd || rawSize <= 0)
                    val grpcNextOffset = data.grpcNextOffset
                    // A blank offset is stored as null so that paging later does not send an empty
                    // offset.
                    val nextOffset = if (!grpcNextOffset.isBlank()) grpcNextOffset else null
                    results.add(ItemRecord(target, flattened.items, flattened.total, index, reachedEnd, nextOffset))
                }
                replyResult.onFailure { e ->
                    val msg = "动态评论候选失败: oid=${target.oid}, type=${target.type}, count=$replyCount, error=${e.message}"
                    Log.w("DynamicVM", msg)
                    if (LogConfig.isLevelEnabled("W")) {
                        LogWriter.write("W", "DynamicVM", msg)
                    }
                    // A failed page is still kept as an empty record marked as ended when the
                    // count is above 0; a count of null or 0 drops it.
                    if ((replyCount ?: 0) > 0) {
                        results.add(ItemRecord(target, emptyList(), replyCount ?: 0, index, true, null))
                    }
                }
            }

            val recommendedTarget = DynamicCommentSelector.pickBest(totalCount, results)

            if (recommendedTarget != null) {
                // Sort mode changed while loading; drop the stale results
                if (viewModel._dynamicCommentSortMode.value != targetSortMode) {
                    return
                }
                viewModel._selectedCommentTarget.value = recommendedTarget.primaryTarget
                viewModel._comments.value = recommendedTarget.renderedReplies
                viewModel._commentTotalCount.value = recommendedTarget.displayedCount
                // Page 1 is already on screen, so loading more starts at page 2.
                viewModel.commentNextPage = 2
                viewModel.commentsEnd = recommendedTarget.isEnd
                viewModel.commentGrpcNextOffset = recommendedTarget.pageNextOffset
                // A reply named by the route is opened only after the chosen comments have been
                // set.
                if (rootReplyId > 0L) {
                    viewModel.openSubReplyFromRoute(rootReplyId, subReplyId)
                }
            } else {
                // With no candidate, the list is emptied, the stat count stays, and paging stays
                // ended.
                viewModel._comments.value = emptyList()
                viewModel._commentTotalCount.value = totalCount
                viewModel.commentNextPage = 1
                viewModel.commentsEnd = true
                viewModel.commentGrpcNextOffset = null
            }
        } catch (e: Exception) {
            val msg = "加载评论异常: ${e.message}"
            Log.e("DynamicVM", msg)
            if (LogConfig.isLevelEnabled("E")) {
                LogWriter.write("E", "DynamicVM", msg)
            }
            e.printStackTrace()
        } finally {
            viewModel._commentsLoading.value = false
        }
    }
}
