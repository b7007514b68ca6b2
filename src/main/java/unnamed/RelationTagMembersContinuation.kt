/*
 * Holds the parameters of one sub-reply request (subject, root rpid, page, query) together with
 * the view model whose `_subReplyState` it writes. `applyReplies` fetches that page of sub-replies
 * and merges it into the state only while the request is still current. It routes any failure to
 * `applyError`, which makes the same currency check before recording the message. `fetchMembers`
 * works apart from the reply state and gathers relation tag members through the network API page
 * by page.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay

internal class RelationTagMembersContinuation(
    private val subject: CommentSubject,
    private val rootRpid: Long,
    private val page: Int,
    private val query: String,
    private val model: VideoCommentViewModel
) {
    /**
     * Collects the member mids of a relation tag page by page (at most 120 pages of 100),
     * keeping only [allowedMids] when that set is not empty.
     */
    suspend fun fetchMembers(
        allowedMids: Set<Long>,
        tagId: Long
    ): Result<Set<Long>> {
        return try {
            // An empty allowed set becomes null, which here means "keep every member" rather than
            // "keep none".
            val targetAllowed = allowedMids.takeIf(Set<Long>::isNotEmpty)
            // The `LinkedHashSet` keeps mids in first-seen order and drops duplicates that appear
            // on more than one page.
            val results = LinkedHashSet<Long>()
            var pageNo = 1
            // The cap of 120 pages of 100 bounds the result at 12,000 mids. If the cap is reached,
            // the collected set is returned as a success.
            while (pageNo <= 120) {
                val response = NetworkModule.api.getRelationTagMembers(tagId, ps = 100, pn = pageNo)
                if (response.code != 0) {
                    // Any non-zero code discards the mids gathered so far. When the message is
                    // empty, a fallback text containing the code is used.
                    return Result.failure(Exception(response.message.ifEmpty { "获取分组成员失败: ${response.code}" }))
                }
                val members = response.data.asSequence()
                    .map { member -> member.mid }
                    .filter { mid -> mid > 0 }
                    .toList()
                if (targetAllowed == null) {
                    results.addAll(members)
                } else {
                    members.filterTo(results) { mid -> mid in targetAllowed }
                }
                // A short page means the last page was reached
                if (members.size < 100) {
                    break
                }
                // The 220 ms pause runs only between requests, never after the final page.
                pageNo++
                delay(220L)
            }
            Result.success(results)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun applyReplies() {
        val result = CommentRepository.getSubReplies(subject.oid, 1, rootRpid, page, query)
        result.onSuccess { data ->
            val state = model._subReplyState.value
            val rootReply = state.rootReply
            // Ignore the response if the user has moved on to another subject or root reply
            if (isSubReplyRequestCurrent(
                    subject,
                    rootRpid,
                    model.currentSubject,
                    rootReply?.rpid,
                    state.conversationAnchor != null
                )
            ) {
                val allReplies = data.replies.orEmpty()
                // Page 1 replaces the list, and later pages append, keeping the first item for
                // each rpid. For example, existing [a, b] plus a response of [b, c] gives [a, b,
                // c].
                val merged = if (page == 1) {
                    allReplies
                } else {
                    (state.nestedReplies + allReplies).distinctBy(ReplyItem::rpid)
                }
                // The total and the end flag come from helpers that weigh the response, the root
                // reply, the merged size and the previous total.
                val responseCount = resolveResponseReplyCount(data, rootReply)
                val totalCount = resolveSubReplyTotalCount(rootReply, merged.size, responseCount, state.totalCount)
                val isEnd = resolveSubReplyEnd(
                    data.cursor.isEnd,
                    allReplies.size,
                    merged.size,
                    totalCount,
                    page,
                    data.page
                )
                // `nestedReplies` and `allReplies` get the same merged list, and `noMore` mirrors
                // `isEnd`. The error, bubble text and highlighted rpid are cleared.
                model._subReplyState.value = state.copy(
                    nestedReplies = merged.toPersistentList(),
                    allReplies = merged.toPersistentList(),
                    totalCount = totalCount,
                    isLoading = false,
                    pageNumber = page,
                    currentPage = page,
                    isEnd = isEnd,
                    noMore = isEnd,
                    errorMessage = null,
                    dynamicBubbleText = null,
                    highlightedConversationRpid = null
                )
            }
        }
        // Only a failed result reaches `applyError`; the success path never calls it.
        result.exceptionOrNull()?.let { error -> applyError(error) }
    }

    fun applyError(error: Throwable) {
        val state = model._subReplyState.value
        if (isSubReplyRequestCurrent(
                subject,
                rootRpid,
                model.currentSubject,
                state.rootReply?.rpid,
                state.conversationAnchor != null
            )
        ) {
            // Only the loading flag and the message change, and the message may be null if the
            // throwable carries none.
            model._subReplyState.value = model._subReplyState.value.copy(
                isLoading = false,
                errorMessage = error.message
            )
        }
    }
}
