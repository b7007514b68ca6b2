/*
 * Performs one comment or danmaku action chosen by kind: kind 0 calls hateReply, kind 1 likeReply,
 * kind 2 setReplyTop, and any other kind likeDanmaku. Each call gets targetId, replyId, the
 * enabled flag turned into a request value, and the cached CSRF token. Every branch returns a
 * Result rather than throwing, so a missing token, a non-zero response code or a caught exception
 * all become failures.
 */
package unnamed

import com.android.purebilibili.data.repository.CommentRepository
import android.util.Log

class ReplyActionSuspend(private val kind: Int, private val targetId: Long, private val replyId: Long, private val enabled: Boolean) {

    suspend fun run(): Result<Unit> {
        return when (kind) {
            0 -> {
                try {
                    // The token is read fresh on each call; a null or empty token fails at once
                    // with the login message, and no request is sent.
                    val token = TokenManager.csrfCache
                    if (token.isNullOrEmpty()) {
                        Result.failure(Exception("请先登录"))
                    } else {
                        // enabled sends 1 and disabled sends 0; response code 0 counts as success,
                        // and any other code fails with the server message, or with a generic text
                        // when that message is empty.
                        val response = CommentRepository.api.hateReply(targetId, 1, replyId, if (enabled) 1 else 0, token)
                        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message.ifEmpty { "操作失败" }))
                    }
                } catch (e: Exception) {
                    // Exceptions from the request are returned as failures, not rethrown.
                    Result.failure(e)
                }
            }

            1 -> {
                try {
                    val token = TokenManager.csrfCache
                    if (token.isNullOrEmpty()) {
                        Result.failure(Exception("请先登录"))
                    } else {
                        // Same flow as kind 0, calling likeReply instead.
                        val response = CommentRepository.api.likeReply(targetId, 1, replyId, if (enabled) 1 else 0, token)
                        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message.ifEmpty { "操作失败" }))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }

            2 -> {
                try {
                    val token = TokenManager.csrfCache
                    if (token.isNullOrEmpty()) {
                        Result.failure(Exception("请先登录"))
                    } else {
                        // Here the mapping is reversed: enabled sends 0 and disabled sends 1. An
                        // empty server message falls back to a pinning-specific text.
                        val response = CommentRepository.api.setReplyTop(targetId, 1, replyId, if (enabled) 0 else 1, token)
                        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message.ifEmpty { "置顶操作失败" }))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }

            else -> {
                try {
                    val token = TokenManager.csrfCache
                    if (token.isNullOrEmpty()) {
                        Result.failure(Exception("请先登录"))
                    } else {
                        // like = 1 is like, like = 2 is unlike
                        val likeValue = if (enabled) 1 else 2
                        // The token is passed as the named accessKey argument here, and likeValue
                        // follows the mapping in the comment above.
                        val response = DanmakuRepository.api.likeDanmaku(targetId, replyId, likeValue, accessKey = token)
                        if (response.code == 0) {
                            Result.success(Unit)
                        } else {
                            // Known error codes map to fixed messages. Other codes use the server
                            // message, or, when it is empty, a text carrying the code, so 12345
                            // with no message gives "操作失败 (12345)".
                            val errorMsg = when (response.code) {
                                -101 -> "请先登录"
                                -111 -> "鉴权失败，请重新登录"
                                -400 -> "请求参数错误"
                                65004 -> "已经点过赞了"
                                65005 -> "已经取消点赞了"
                                else -> response.message.ifEmpty { "操作失败 (${response.code})" }
                            }
                            // Only this branch logs: failures and exceptions are logged under the
                            // DanmakuRepo tag before the failure is returned.
                            Log.e("DanmakuRepo", "❌ likeDanmaku failed: ${response.code} - ${response.message}")
                            Result.failure(Exception(errorMsg))
                        }
                    }
                } catch (e: Exception) {
                    Log.e("DanmakuRepo", "❌ likeDanmaku exception: ${e.message}", e)
                    Result.failure(e)
                }
            }
        }
    }
}
