package unnamed

import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page 1 replaces the reply list. Any other page appends to the replies already loaded.
 */
internal fun DynamicViewModel.loadSubReplies(oid: Long, type: Int, root: Long, page: Int, offset: String) {
    viewModelScope.launch {
        val result = CommentRepository.getSubReplies(oid, type, root, page, offset = offset)
        result.onSuccess { data ->
            val current = _subReplyState.value
            val newReplies = data.replies ?: emptyList()
            // Later pages are appended to the loaded replies, dropping duplicates by rpid
            val merged = if (page != 1) (current.items + newReplies).distinctBy { it.rpid } else newReplies
            val reportedTotal = resolveReportedReplyCount(data, current.root)
            // The total is resolved after the merge because it depends on the merged count and the
            // previous totalCount.
            val total = resolveSubReplyTotal(current.root, merged.size, reportedTotal, current.totalCount)
            // The end flag considers both this page's own count and the merged count, so an empty
            // later page is handled.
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

internal suspend fun VideoNoteRepository.loadVideoNoteState(aid: Long): Result<VideoNoteState> =
    withContext(Dispatchers.IO) {
        // An exception from any of the three requests makes the whole Result a failure, so no
        // partial state is returned.
        runCatching {
            val response = api.getVideoNoteForbidState(aid)
            // A non-zero code or missing data counts as not forbidden.
            val forbidden = (if (response.code == 0) response else null)?.data?.forbidNoteEntrance ?: false

            // Without an access token, info and rawContent stay null.
            val privatePayload = if (hasAccessToken()) {
                fetchPrivateVideoNote(aid)
            } else {
                Pair(null, null)
            }

            val data = api.getPublicVideoNoteList(aid).data
            VideoNoteState(
                forbidden = forbidden,
                info = privatePayload.first,
                rawContent = privatePayload.second,
                notes = data?.list.orEmpty(),
                total = data?.page?.total ?: (data?.list?.size ?: 0)
            )
        }
    }

internal suspend fun loadBgmRecommend(
    accessKey: String,
    aid: Long,
    cid: Long,
    page: Int,
    list: Int
) = withContext(Dispatchers.IO) {
    runCatching {
        NetworkModule.api.getBgmRecommendList(
            accessKey,
            aid,
            cid,
            page,
            list
        ).data?.list.orEmpty()
    }.onFailure {
        // The failure is only logged, and the Result still carries the exception to the caller.
        val message = "BGM recommend API failed: ${it.message}"
        if (isLogLevelEnabled("W")) {
            writeLog("W", "BgmList", message)
        }
    }
}
