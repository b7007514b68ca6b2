/*
 * Top-level suspend helpers that call repository APIs for bangumi details, comment and sub-comment
 * deletion, danmaku vote state, view data and recall, favorite removal, and live room info. Except
 * deleteSubComment, each function catches Exception and reports failure as a Result.failure or,
 * for getDanmakuView, as null, so callers do not need their own try blocks. The write calls read
 * the CSRF token from TokenManager.csrfCache. The live-room functions first resolve an id through
 * BilibiliApiRepository.getLiveRoomId before requesting data.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.BangumiDetailResponse
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * \u83b7\u53d6\u756a\u5267\u8be6\u60c5
 */
suspend fun getSeasonDetail(seasonId: Long, epId: Long): Result<BangumiResult> {
    // The early returns inside this try leave the function directly, so validation failures never
    // reach the catch blocks.
    return try {
        // The call is rejected only when both ids are non-positive; one positive id is enough to
        // continue.
        if (seasonId <= 0 && epId <= 0) {
            return Result.failure(Exception("\u53c2\u6570\u9519\u8bef: seasonId \u548c epId \u4e0d\u80fd\u540c\u65f6\u4e3a\u7a7a"))
        }
        // epId takes precedence. For example, seasonId=100 and epId=5 queries by epId 5, while
        // seasonId=100 and epId=0 queries by seasonId 100.
        val body = if (epId > 0) {
            BangumiRepository.api.getSeasonDetail(epId = epId)
        } else {
            BangumiRepository.api.getSeasonDetail(seasonId = seasonId)
        }
        val bodyString = body.string()  // ResponseBody.string() \u53ea\u53ef\u4ee5\u8c03\u7528\u4e00\u6b21
        // ignoreUnknownKeys lets extra response fields decode without throwing. A decoding error
        // is still an Exception and ends in the generic catch below. A new Json instance is built
        // on every call.
        val response = Json { ignoreUnknownKeys = true }
            .decodeFromString<BangumiDetailResponse>(bodyString)
        // A code of 0 with a null result is still treated as failure and carries the server
        // message.
        if (response.code == 0 && response.result != null) {
            val userStatus = response.result.userStatus
            // hasSessData is used only in the log below and does not affect the returned value.
            val hasSessData = !TokenManager.sessDataCache.isNullOrEmpty()
            Log.w(
                "BangumiRepo",
                ("\n                     getSeasonDetail \u7ed3\u679c:\n                    - request seasonId: $seasonId, epId: $epId" +
                    "\n                    - result seasonId: ${response.result.seasonId}" +
                    "\n                    - title: ${response.result.title}" +
                    "\n                    - userStatus: $userStatus" +
                    "\n                    - follow: ${userStatus?.follow} (1=\u5df2\u8ffd\u756a, 0=\u672a\u8ffd\u756a)" +
                    "\n                    - SESSDATA\u5b58\u5728: $hasSessData\n                ").trimIndent()
            )
            Result.success(response.result)
        } else {
            Result.failure(Exception("\u83b7\u53d6\u756a\u5267\u8be6\u60c5\u5931\u8d25: ${response.message}"))
        }
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch to
        // become a Result.failure instead of propagating.
        android.util.Log.e("BangumiRepo", " getSeasonDetail OOM: \u756a\u5267\u6570\u636e\u8fc7\u5927\uff0c\u5185\u5b58\u4e0d\u8db3", e)
        // System.gc() is only a request to the runtime, and no memory is guaranteed to be freed.
        System.gc()
        Result.failure(Exception("\u52a0\u8f7d\u5931\u8d25\uff1a\u756a\u5267\u6570\u636e\u8fc7\u5927\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"))
    } catch (e: Exception) {
        android.util.Log.e("BangumiRepo", "getSeasonDetail error: ${e.message}")
        Result.failure(e)
    }
}

/**
 * \u5220\u9664\u8bc4\u8bba
 */
suspend fun deleteReply(
    oid: Long,
    rpid: Long
): Result<Unit> {
    return try {
        // Mapping null to an empty string lets the single isEmpty check reject both a missing
        // token and a blank one before any request.
        val csrf = TokenManager.csrfCache ?: ""
        if (csrf.isEmpty()) return Result.failure(Exception("\u8bf7\u5148\u767b\u5f55"))
        
        // The type is fixed to 1, so this function handles only that comment type.
        val response = CommentRepository.api.deleteReply(
            oid = oid,
            type = 1,
            rpid = rpid,
            csrf = csrf
        )
        
        if (response.code == 0) {
            Result.success(Unit)
        } else {
            // Known error codes get fixed messages. Any other code uses the server message, or a
            // fallback text when that message is empty.
            val msg = when (response.code) {
                12022 -> "\u8bc4\u8bba\u5df2\u88ab\u5220\u9664"
                -403 -> "\u65e0\u6743\u5220\u9664\u6b64\u8bc4\u8bba"
                else -> response.message.ifEmpty { "\u5220\u9664\u5931\u8d25" }
            }
            Result.failure(Exception(msg))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun getDanmakuThumbupState(
    danmakuId: Long,
    oid: Long
): Result<DanmakuThumbupState> {
    return try {
        // Zero or negative ids are rejected before any network call.
        if (danmakuId <= 0L) {
            return Result.failure(IllegalArgumentException("\u5f39\u5e55ID\u65e0\u6548"))
        }
        // Only one id is sent, as a string. The response map is keyed by that same string, which
        // is why the lookup below uses danmakuId.toString().
        val response = DanmakuRepository.api.getDanmakuThumbupStats(
            oid = oid,
            ids = danmakuId.toString()
        )
        if (response.code != 0) {
            return Result.failure(
                Exception(response.message.ifEmpty { "\u67e5\u8be2\u5f39\u5e55\u6295\u7968\u72b6\u6001\u5931\u8d25 (${response.code})" })
            )
        }
        // A success code with no entry for this id is reported as failure, not as zero likes.
        val item = response.data[danmakuId.toString()]
            ?: return Result.failure(Exception("\u672a\u627e\u5230\u8be5\u5f39\u5e55\u6295\u7968\u4fe1\u606f"))
        // Negative like counts are clamped to 0 (for example -1 becomes 0). liked is true only
        // when userLike is exactly 1.
        Result.success(
            DanmakuThumbupState(
                likes = item.likes.coerceAtLeast(0),
                liked = item.userLike == 1
            )
        )
    } catch (e: Exception) {
        android.util.Log.e("DanmakuRepo", "\u274c getDanmakuThumbupState exception: ${e.message}")
        Result.failure(e)
    }
}

/**
 * \u83b7\u53d6\u89c6\u9891\u5143\u6570\u636e\u89c6\u56fe\uff08ViewReply protobuf\uff09
 * \u5e76\u89e3\u6790\u4e3a PakkuViewReply
 *
 * @param cid \u89c6\u9891 CID
 * @param aid \u89c6\u9891 AID / avid
 * @return ViewReply \u6216 null\uff08\u5931\u8d25\u65f6\uff09
 */
suspend fun getDanmakuView(cid: Long, aid: Long): PakkuViewReply? {
    return try {
        // cid is sent as oid and aid as pid, and bytes() reads the whole body into memory.
        val body = DanmakuRepository.api.getDanmakuView(oid = cid, pid = aid).bytes()
        // An empty body yields null without parsing, so null covers both an empty response and any
        // exception caught below.
        if (body.isEmpty()) return null
        val result = body.parseDanmakuReply()
        result
    } catch (e: Exception) {
        android.util.Log.w("DanmakuRepo", " getDanmakuView failed: ${e.message}")
        null
    }
}

/**
 * \u64a4\u56de\u5f39\u5e55\uff08\u53d1\u9001\u540e 2 \u5206\u949f\u5185\u53ef\u64a4\u56de\uff09
 *
 * @param cid \u89c6\u9891 CID
 * @param dmid \u5f39\u5e55 ID
 * @return Result.success(message) \u6216 Result.failure
 */
suspend fun recallDanmaku(cid: Long, dmid: Long): Result<String> {
    return try {
        // This is the same login gate as in deleteReply. A missing or empty token fails before the
        // request is made.
        val csrf = TokenManager.csrfCache ?: ""
        if (csrf.isEmpty()) {
            return Result.failure(Exception("\u8bf7\u5148\u767b\u5f55"))
        }
        
        val response = DanmakuRepository.api.recallDanmaku(
            cid = cid,
            dmid = dmid,
            csrf = csrf
        )
        
        if (response.code == 0) {
            // On success, the server's message is returned as the value.
            Result.success(response.message)
        } else {
            val errMsg = when (response.code) {
                36301 -> "\u64a4\u56de\u6b21\u6570\u5df2\u7528\u5b8c"
                36302 -> "\u5f39\u5e55\u53d1\u9001\u8d85\u8fc72\u5206\u949f\uff0c\u65e0\u6cd5\u64a4\u56de"
                36303 -> "\u8be5\u5f39\u5e55\u65e0\u6cd5\u64a4\u56de"
                -101 -> "\u8bf7\u5148\u767b\u5f55"
                -111 -> "\u9274\u6743\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                -400 -> "\u8bf7\u6c42\u53c2\u6570\u9519\u8bef"
                else -> response.message.ifEmpty { "\u64a4\u56de\u5931\u8d25 (${response.code})" }
            }
            // The log keeps the raw code and server message, while the caller gets the mapped
            // text.
            android.util.Log.e("DanmakuRepo", "\u274c recallDanmaku failed: ${response.code} - ${response.message}")
            Result.failure(Exception(errMsg))
        }
    } catch (e: Exception) {
        android.util.Log.e("DanmakuRepo", "\u274c recallDanmaku exception: ${e.message}")
        Result.failure(e)
    }
}

/**
 * \u6279\u91cf\u5220\u9664\u6536\u85cf
 */
suspend fun batchDelFavResource(mediaId: Long, resourceId: Long): Result<Boolean> {
    return try {
        val csrf = TokenManager.csrfCache ?: ""
        // The resources value pairs the id with a fixed suffix. For example, resourceId 123
        // becomes "123:2".
        val response = FavoriteRepository.api.batchDelFavResource(
            mediaId = mediaId,
            resources = "${resourceId}:2",
            csrf = csrf
        )
        // The Boolean is always true on success, so callers learn the outcome only from success
        // versus failure.
        if (response.code == 0) Result.success(true) else Result.failure(Exception(response.message))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * \u83b7\u53d6\u76f4\u64ad\u95f4\u4fe1\u606f
 */
suspend fun getLiveInfoByUser(upMid: Long): Result<LiveRoomH5Snapshot?> {
    return try {
        // Any exception thrown while resolving the room id falls through to the catch and becomes
        // a failure.
        val roomId = BilibiliApiRepository.getLiveRoomId(upMid)
        val params = mapOf(
            "room_id" to roomId.toString(),
            "from" to "0",
            "web_location" to "444.8"
        )
        // The signed map, not the raw params, is what gets sent.
        val signedParams = BilibiliApiRepository.signWbiParams(params)
        val body = BilibiliApiRepository.api.getLiveInfoByUser(signedParams)
        // The parser's Result is returned unchanged, including a possible null snapshot.
        parseLiveInfoByUser(body.string())
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * \u83b7\u53d6\u76f4\u64ad\u95f4 H5 \u4fe1\u606f (\u5305\u542b\u4eba\u6c14)
 */
suspend fun fetchLiveRoomH5Info(roomId: Long): Result<LiveRoomH5Snapshot> {
    return try {
        val actualRoomId = BilibiliApiRepository.getLiveRoomId(roomId)
        val body = BilibiliApiRepository.api.getLiveRoomH5Info(actualRoomId)
        val jsonObj = JSONObject(body.string())
        
        // A missing code defaults to -1, so a response without a code is treated as an error.
        if (jsonObj.optInt("code", -1) != 0) {
            return Result.failure(Exception(jsonObj.optString("message", "\u83b7\u53d6\u76f4\u64ad\u95f4 H5 \u4fe1\u606f\u5931\u8d25")))
        }
        
        // Missing sections are replaced with empty objects, so the opt* reads below return their
        // defaults instead of needing null checks.
        val data = jsonObj.optJSONObject("data") ?: JSONObject()
        val roomInfo = data.optJSONObject("room_info") ?: JSONObject()
        val anchorBase = data.optJSONObject("anchor_info")?.optJSONObject("base_info") ?: JSONObject()
        val watchedShow = data.optJSONObject("watched_show") ?: JSONObject()
        
        // watched_show.num is used only when room_info has no usable online value. For example,
        // with online absent and num=42, the result is 42.
        val online = roomInfo.optInt("online", watchedShow.optInt("num", 0))
        // If the response has no room_id, the id resolved earlier is used.
        val roomIdLong = roomInfo.optLong("room_id", actualRoomId)
        val title = roomInfo.optString("title")
        val cover = roomInfo.optString("cover")
        val appBackground = roomInfo.optString("app_background")
        // text_small is used only when text_large is blank or missing.
        val watchedText = watchedShow.optString("text_large").ifBlank {
            watchedShow.optString("text_small")
        }
        val anchorName = anchorBase.optString("uname")
        val anchorAvatar = anchorBase.optString("face")
        // The start time is 0 when the field is absent.
        val liveStartTs = roomInfo.optLong("live_start_time", 0L)
        
        Result.success(LiveRoomH5Snapshot(
            online = online,
            roomId = roomIdLong,
            liveStartTime = liveStartTs,
            title = title,
            cover = cover,
            appBackground = appBackground,
            watchedText = watchedText,
            anchorName = anchorName,
            anchorAvatar = anchorAvatar
        ))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * \u5220\u9664\u5b50\u8bc4\u8bba
 */
suspend fun deleteSubComment(parentRpid: Long, rpid: Long) {
    // A failure is only logged here. The function returns Unit, so callers cannot tell whether the
    // deletion succeeded.
    val result = CommentRepository.deleteSubComment(parentRpid, rpid)
    result.onFailure { error ->
        android.util.Log.e("CommentVM", "Delete sub-comment failed for $rpid: ${error.message}")
    }
}
