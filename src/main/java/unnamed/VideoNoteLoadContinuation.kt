/*
 * Loads one page of sub-replies for a root comment in the view model scope and folds it into
 * _subReplyState. On success the page replaces or extends the current items, and the total count
 * and end flag are worked out from the response, the prior state and the merged size. On failure
 * only isLoading is cleared and the error message stored, so earlier items stay.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import kotlinx.coroutines.launch

internal fun DynamicViewModel.loadSubReplies(oid: Long, type: Int, root: Long, page: Int, offset: String) {
    viewModelScope.launch {
        val result = CommentRepository.getSubReplies(oid, type, root, page, offset = offset)
        result.onSuccess { data ->
            val current = _subReplyState.value
            // A null replies list counts as an empty page.
            val newReplies = data.replies ?: emptyList()
            // Later pages are appended to the loaded replies, dropping duplicates by rpid
            val merged = if (page != 1) (current.items + newReplies).distinctBy { it.rpid } else newReplies
            val reportedTotal = resolveReportedReplyCount(data, current.root)
            val total = resolveSubReplyTotal(current.root, merged.size, reportedTotal, current.totalCount)
            // The end flag weighs the cursor, page sizes, total and the response's page data, and
            // noMore mirrors it.
            val isEnd = resolveSubReplyEnd(data.cursor.isEnd, newReplies.size, merged.size, total, page, data.page)
            val replies = if (page != 1) (current.items + newReplies).distinctBy { it.rpid } else newReplies
            _subReplyState.value = current.copy(
                items = replies.toStableList(),
                visibleItems = replies.toStableList(),
                totalCount = total,
                isLoading = false,
                page = page,
                requestedPage = page,
                isEnd = isEnd,
                noMore = isEnd,
                error = null
            )
        }.onFailure { e ->
            _subReplyState.value = _subReplyState.value.copy(
                isLoading = false,
                error = e.message
            )
        }
    }
}
