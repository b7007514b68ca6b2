/*
 * Fetches bangumi play URLs, pages sub-replies into view-model state, and loads video info
 * alongside play data. The play-URL fetch signs its parameters with WBI keys when they are
 * available, calls the newer endpoint and falls back to the legacy one, then turns error codes
 * into messages. The sub-reply loader writes a result back only if the same subject, root and
 * dialog are still on screen. The combined loader starts both fetches at once but fails as a whole
 * only when the video info fails.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.BangumiVideoInfo
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取番剧播放地址 (WBI 签名)
 */
suspend fun BangumiRepository.getBangumiPlayUrl(
    epId: Long,
    cid: Long,
    seasonId: Long?,
    qn: Int,
    model: String
): Result<BangumiVideoInfo> = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher, and any thrown network or parse exception is caught below and
    // returned as Result.failure rather than rethrown.
    try {
        android.util.Log.d("BangumiRepo", "📡 getBangumiPlayUrl: epId=$epId, cid=$cid, seasonId=$seasonId, qn=$qn")
        
        val params = AppHelpers.buildPlayUrlParams(
            epId = epId,
            cid = cid,
            qn = qn,
            model = model,
            seasonId = seasonId
        )
        
        // WBI 签名
        val wbiKeys = WbiKeyManager.getWbiKeys().getOrNull() ?: WbiKeyManager.refreshKeys().getOrNull()
        // If neither the cached nor the refreshed keys can be read, or either key is blank, the
        // request goes out with the unsigned params.
        var finalParams = params
        if (wbiKeys != null) {
            val (imgKey, subKey) = wbiKeys
            if (imgKey.isNotBlank() && subKey.isNotBlank()) {
                finalParams = WbiUtils.sign(params, imgKey, subKey)
            }
        }
        
        // The presence of w_rid shows whether signing actually happened.
        android.util.Log.d("BangumiRepo", "📡 getBangumiPlayUrl request params: wbiSigned=${finalParams.containsKey("w_rid")}, keys=${finalParams.keys.toList()}")
        val responseBody = bangumiApi.getBangumiPlayUrl(finalParams)
        val parsed = AppHelpers.parseBangumiInfo(responseBody.string())

        // 新接口无结果或报参数错误/不存在时回退旧接口
        val effectiveBody = if ((parsed.code == 0 && parsed.videoInfo == null) || parsed.code == -400 || parsed.code == -404) {
            // Reached when the call succeeds with no videoInfo, or returns -400 or -404; the
            // legacy endpoint gets the same params, and its parse replaces the first one entirely,
            // so the legacy code decides the outcome.
            android.util.Log.w(
                "BangumiRepo",
                "📡 getBangumiPlayUrl fallback legacy: code=${parsed.code}, msg=${parsed.message}"
            )
            val legacyResponse = bangumiApi.getBangumiPlayUrlLegacy(finalParams)
            AppHelpers.parseBangumiInfo(legacyResponse.string())
        } else {
            parsed
        }
        
        val result = effectiveBody.videoInfo
        android.util.Log.d("BangumiRepo", "📡 getBangumiPlayUrl response: code=${effectiveBody.code}, msg=${effectiveBody.message}, hasResult=${result != null}")
        
        // Success needs both code 0 and a videoInfo; code 0 with no videoInfo after the fallback
        // falls to the generic message with code=0.
        if (effectiveBody.code == 0 && result != null) {
            android.util.Log.d("BangumiRepo", "📹 PlayUrl: quality=${result.quality}, hasDash=${result.dash != null}, hasDurl=${result.durl?.isNotEmpty() == true}")
            Result.success(result)
        } else {
            // 按错误码给出提示
            val errorMsg = when (effectiveBody.code) {
                -10403 -> "需要大会员才能观看"
                -400 -> "请求参数错误"
                -101 -> "请先登录后观看"
                -404 -> "视频不存在"
                -403 -> "访问权限不足"
                else -> "获取播放地址失败: ${effectiveBody.message} (code=${effectiveBody.code})"
            }
            Result.failure(Exception(errorMsg))
        }
    } catch (e: Exception) {
        android.util.Log.e("BangumiRepo", "getBangumiPlayUrl error: ${e.message}", e)
        Result.failure(e)
    }
}

/**
 * 分页获取子评论，返回时仍为当前会话才写回状态
 */
internal fun VideoCommentViewModel.loadSubReplyPage(
    subject: CommentSubject,
    rootId: Long,
    dialogId: Long,
    page: Int,
    offset: String?,
    reply: ReplyItem
) {
    // Each call launches its own coroutine without cancelling earlier ones, so responses can
    // arrive late or out of order.
    viewModelScope.launch {
        val result = CommentRepository.getSubReplies(subject.oid, 1, rootId, dialogId, page, offset)
        result.onSuccess { data ->
            val state = _subReplyState.value
            // A response for a dialog that has since been closed or switched is dropped, and the
            // state, isLoading included, is left untouched.
            if (isSameSubReplyRequest(
                    subject,
                    rootId,
                    dialogId,
                    currentSubject,
                    state.rootReply?.rpid,
                    state.dialogReply?.let { resolveConversationDialogId(it) }
                )
            ) {
                val replies = data.replies ?: emptyList()
                // A null or blank offset becomes null, which also marks the end below.
                val nextOffset = data.grpcNextOffset.takeUnless { it.isNullOrBlank() }
                // 第一页直接替换，后续页按 rpid 去重追加
                val merged = if (page == 1) {
                    // Page 1 replaces the list; later pages append and keep the first copy per
                    // rpid, e.g. [1,2] plus [2,3] gives [1,2,3].
                    replies
                } else {
                    (state.replies + replies).distinctBy { it.rpid }
                }
                // An empty merged list falls back to the local conversation items.
                _subReplyState.value = state.copy(
                    replies = merged.ifEmpty { resolveLocalConversationItems(reply, state.localReplies) }.toImmutableList(),
                    isLoading = false,
                    page = page,
                    isEnd = data.cursor.isEnd || replies.isEmpty() || nextOffset == null,
                    nextOffset = nextOffset
                )
            }
        }.onFailure { e ->
            val state = _subReplyState.value
            if (isSameSubReplyRequest(
                    subject,
                    rootId,
                    dialogId,
                    currentSubject,
                    state.rootReply?.rpid,
                    state.dialogReply?.let { resolveConversationDialogId(it) }
                )
            ) {
                // On failure, the loaded replies are kept and page is not advanced, while
                // isEnd=true stops further paging.
                _subReplyState.value = state.copy(
                    replies = state.replies.ifEmpty { resolveLocalConversationItems(reply, state.localReplies) }.toImmutableList(),
                    isLoading = false,
                    isEnd = true,
                    error = e.message
                )
            }
        }
    }
}

/**
 * 并行加载视频信息与播放数据，视频信息失败时直接返回失败
 */
internal suspend fun loadViewInfoWithPlayInfo(bvid: String, aid: Long, cid: Long, qn: Int) = coroutineScope {
    // Both fetches start concurrently; coroutineScope still waits for the play fetch to finish
    // even when the view fetch fails.
    val viewInfoDeferred = async { fetchViewInfo(aid, cid, bvid) }
    val playInfoDeferred = async { fetchPlayInfo(bvid, cid, qn) }
    val viewInfo: ViewInfo = viewInfoDeferred.await().getOrElse { e ->
        return@coroutineScope Result.failure(e)
    }
    // The play result is paired as returned, whether it succeeded or not.
    Result.success(viewInfo to playInfoDeferred.await())
}
