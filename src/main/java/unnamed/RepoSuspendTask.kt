/*
 * Suspending helpers that call remote APIs through repository and client objects and turn each
 * outcome into a Kotlin Result, or into a plain list for related videos. Most of them treat
 * response code 0 as success, build an Exception from the server message or a fallback text for
 * any other code, and catch thrown exceptions as failures. The shield-keyword calls need a cached
 * csrf token before any request is made. fetchRelatedVideos instead runs on the IO dispatcher and
 * hides every error behind an empty list.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.MentionSearchUser
import com.android.purebilibili.data.model.response.SearchSuggestTag
import kotlinx.coroutines.withContext

suspend fun searchMentionUsers(keyword: String): Result<List<MentionSearchUser>> {
    return try {
        val normalizedKeyword = keyword.trim()
        // A keyword that is blank after trimming is sent as null, not as an empty string.
        val response = CommentRepository.api.searchMentionUsers(normalizedKeyword.ifEmpty { null })
        if (response.code == 0) {
            // Groups are flattened, entries with a non-positive uid or a blank name are dropped,
            // and only the first entry per uid is kept. For example, uid 5 listed in two groups
            // appears once, at its first position. Null data yields an empty success.
            val users = response.data?.groups
                .orEmpty()
                .flatMap { group -> group.items }
                .filter { item -> item.uid > 0L && item.name.isNotBlank() }
                .distinctBy { item -> item.uid }
            Result.success(users)
        } else {
            // Code -101 gets a fixed login prompt instead of the server message.
            val message = if (response.code == -101) {
                "请先登录后使用@好友"
            } else {
                response.message.ifEmpty { "搜索@好友失败 (${response.code})" }
            }
            Result.failure(Exception(message))
        }
    } catch (e: Exception) {
        // The logged keyword is the raw input, not the trimmed one.
        val message = "searchMentionUsers exception: keyword=$keyword"
        val detailedMessage = "$message\n${e.stackTraceToString()}"
        Log.e("CommentRepo", message, e)
        // The collected log entry also carries the stack trace
        if (LogConfig.isLevelEnabled("E")) {
            LogCollector.append("E", "CommentRepo", detailedMessage)
        }
        Result.failure(e)
    }
}

suspend fun startDownload(itemId: String) {
    DownloadManager.enqueue(itemId)
}

suspend fun clearSearchHistory(type: String): Result<Unit> {
    return try {
        // Any non-zero code fails, using the server message, or the code when that message is
        // empty.
        val response = UserRelationRepository.historyApi.clearHistory(type)
        if (response.code == 0) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(response.message.ifEmpty { "清空历史失败: ${response.code}" }))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun addShieldKeyword(keyword: String): Result<Boolean> {
    return try {
        // A null cache becomes an empty string, so one blank check covers both cases, and the
        // early return skips the request.
        val csrf = TokenManager.csrfCache.orEmpty()
        if (csrf.isBlank()) {
            return Result.failure(Exception("请先登录"))
        }
        val trimmedKeyword = keyword.trim()
        if (trimmedKeyword.isBlank()) {
            return Result.failure(Exception("请输入屏蔽词"))
        }
        // The same csrf value fills both token arguments.
        val response = BilibiliApiRepository.api.addLiveShieldKeyword(trimmedKeyword, csrf, csrf)
        if (response.code == 0) {
            Result.success(true)
        } else {
            Result.failure(Exception(response.message.ifBlank { "添加屏蔽词失败" }))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun deleteShieldKeyword(keyword: String): Result<Boolean> {
    return try {
        val csrf = TokenManager.csrfCache.orEmpty()
        if (csrf.isBlank()) {
            return Result.failure(Exception("请先登录"))
        }
        // Unlike the add path, the keyword is passed as given, without trimming or a blank check.
        val response = BilibiliApiRepository.api.deleteLiveShieldKeyword(keyword, csrf, csrf)
        if (response.code == 0) {
            Result.success(true)
        } else {
            Result.failure(Exception(response.message.ifBlank { "删除屏蔽词失败" }))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun SearchRepository.fetchSearchSuggestions(keyword: String): Result<List<SearchSuggestTag>> {
    // A blank keyword returns an empty success without any network call.
    if (keyword.isBlank()) {
        return Result.success(emptyList())
    }
    return try {
        val response = searchApi.getSearchSuggest(keyword)
        if (response.code == 0) {
            // A tag is kept if any of term, value or name is non-blank. A null result or tag list
            // gives an empty list.
            Result.success(
                response.result?.tag
                    ?.filterNot { tag ->
                        tag.term.isBlank() && tag.value.isBlank() && tag.name.isBlank()
                    }
                    ?: emptyList()
            )
        } else {
            Result.failure(buildSearchError(response.code, "搜索建议加载失败"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun fetchRelatedVideos(bvid: String): List<com.android.purebilibili.data.model.response.RelatedVideo> {
    val normalizedBvid = BvidNormalizer.normalize(bvid, "")
    // An empty normalized id means no request is made.
    if (normalizedBvid.isEmpty()) {
        return emptyList()
    }
    return withContext(
        kotlinx.coroutines.Dispatchers.IO
    ) {
        try {
            // Null data and any exception both give an empty list, so callers cannot tell a
            // failure from no results.
            BiliClient.api.getRelatedVideos(normalizedBvid).data.orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }
}

suspend fun fetchVideoTitle(videoKey: String): Result<String> {
    return try {
        // The aid is fixed at 0, so the identity comes only from videoKey, and a null parse
        // becomes a failure.
        val identity = VideoRepositoryRuntime.parseVideoIdentity(0L, videoKey)
            ?: throw Exception("无效的视频标识: bvid=$videoKey, aid=0")
        // The bvid endpoint is preferred, and the aid lookup runs only when the bvid is empty.
        val response = if (identity.bvid.isNotEmpty()) {
            BiliClient.api.getVideoInfo(identity.bvid)
        } else {
            BiliClient.api.getVideoInfoByAid(identity.aid)
        }
        val title = response.data?.title?.trim().orEmpty()
        if (title.isEmpty()) {
            // A present detail with a blank title and a missing detail (which reports the response
            // code) produce different messages.
            throw Exception(response.data?.let { "视频标题为空" } ?: "视频详情为空: ${response.code}")
        }
        Result.success(title)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
