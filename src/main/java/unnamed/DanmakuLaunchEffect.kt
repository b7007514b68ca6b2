/*
 * Holds two suspend helpers meant to run inside coroutines. loadDanmaku activates the manager and
 * polls the ExoPlayer until it reports a positive duration, then hands cid, aid and that duration
 * to the manager; otherwise it deactivates the manager. addComment checks the cached session
 * token, builds picture content through CommentRepository and posts the reply with the cached
 * csrf. A non-zero response code or any thrown exception becomes a failed Result after logging to
 * Logcat and, when the error level is enabled, to LogWriter.
 */
package unnamed

import com.android.purebilibili.data.repository.CommentRepository
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ReplyPicture
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun loadDanmaku(manager: DanmakuManager, player: ExoPlayer, cid: Long, aid: Long, enabled: Boolean) {
    Log.d("BangumiPlayer", "🎯 Parent Danmaku LaunchedEffect: cid=$cid, aid=$aid, enabled=$enabled")
    // A cid of zero or below, or disabled danmaku, skips loading entirely and only marks the
    // manager inactive.
    if (cid > 0 && enabled) {
        manager.setActive(true)
        var duration = 0L
        var retryCount = 0
        // Wait until the player reports a duration, polling up to 50 times
        while (duration <= 0L && retryCount < 50) {
            // ExoPlayer reports an unknown duration as a negative value (C.TIME_UNSET), so
            // anything not above zero is stored as 0 and polling goes on.
            duration = player.duration.takeIf { it > 0 } ?: 0L
            // Each miss waits 100 ms, so the loop gives up after 50 misses, about 5 s, and the
            // duration passed on may then still be 0.
            if (duration <= 0) { delay(100); retryCount++ }
        }
        Log.d("BangumiPlayer", "🎯 Loading danmaku for cid=$cid, aid=$aid, duration=${duration}ms (after ${retryCount} retries)")
        manager.loadDanmaku(cid, aid, duration)
    } else {
        manager.setActive(false)
    }
}

// -----------------------------------------------------------------------------
// Comment Repository
// -----------------------------------------------------------------------------

suspend fun addComment(
    pictures: List<ReplyPicture>,
    oid: Long,
    type: Int,
    message: String,
    root: Long,
    parent: Long,
    syncToDynamic: Boolean
): Result<ReplyItem?> {
    return try {
        val token = TokenManager.sessDataCache
        // Without a cached session token no request is sent and a login-required failure is
        // returned at once.
        if (token.isNullOrEmpty()) return Result.failure(Exception("请先登录"))

        val api = CommentRepository.api
        val content = CommentRepository.toContent(pictures)

        // Zero or negative root and parent become null, so a top-level comment leaves them out of
        // the request; a false syncToDynamic is likewise sent as null rather than 0.
        val response = api.addReply(
            oid = oid,
            type = type,
            content = message,
            root = root.takeIf { it > 0 },
            parent = parent.takeIf { it > 0 },
            pictures = content,
            syncToDynamic = if (syncToDynamic) 1 else null,
            csrf = TokenManager.csrfCache.orEmpty()
        )
        // Code 0 means success, yet the returned reply may still be null when the response carries
        // no data.
        if (response.code == 0) {
            Result.success(response.data?.reply)
        } else {
            val logMessage = buildString {
                append("addComment failed: oid=").append(oid)
                append(", type=").append(type)
                append(", root=").append(root)
                append(", parent=").append(parent)
                append(", pictureCount=").append(pictures.size)
                append(", code=").append(response.code)
                append(", message=").append(response.message)
            }
            Log.e("CommentRepo", logMessage)
            if (LogConfig.isLevelEnabled("E")) {
                LogWriter.write("E", "CommentRepo", logMessage)
            }
            // Known codes map to fixed messages; any other code uses the server's message, or a
            // generic text with the code when that message is empty.
            val errorMsg = when (response.code) {
                12015 -> "需要评论验证码"
                12002 -> "评论区已关闭"
                12016 -> "评论内容包含敏感信息"
                12025 -> "评论字数过多"
                12051 -> "重复评论，请勿刷屏"
                12035 -> "您已被UP主拉黑"
                -509 -> "请求过于频繁"
                -101 -> "请先登录"
                -102 -> "账号被封禁"
                else -> response.message.ifEmpty { "发送失败 (${response.code})" }
            }
            Result.failure(Exception(errorMsg))
        }
    } catch (e: Exception) {
        val logMessage = buildString {
            append("addComment exception: oid=").append(oid)
            append(", type=").append(type)
            append(", root=").append(root)
            append(", parent=").append(parent)
        }
        // Log.e receives the exception itself, while the LogWriter copy needs the stack trace
        // appended to the text by hand.
        val full = logMessage + "\n" + e.stackTraceToString()
        Log.e("CommentRepo", logMessage, e)
        if (LogConfig.isLevelEnabled("E")) {
            LogWriter.write("E", "CommentRepo", full)
        }
        // The caught exception is returned unchanged, so callers see its own message rather than
        // one of the mapped texts.
        Result.failure(e)
    }
}
