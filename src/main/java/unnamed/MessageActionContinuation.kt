/*
 * Suspend wrappers send coin, do-not-disturb and pin-to-top actions and turn each response into a
 * Result. Each one gets a csrf token first and fails without calling the API when the token is
 * missing. A response code of 0 is success; any other code, or a thrown exception, becomes a
 * failure, and exceptions are also logged.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.core.network.NetworkModule

suspend fun coinVideo(targetId: Long, multiply: Boolean, userId: Int): Result<Boolean> {
    return try {
        val csrf = TokenManager.csrfCache ?: ""
        if (csrf.isEmpty()) return Result.failure(Exception("请先登录"))
        // multiply is sent as 1 or 0. Codes 34005, 34004 and -104 get fixed messages, and other
        // codes use the server message or fall back to one that includes the code.
        val response = ApiClient.bilibiliApi.coinVideo(targetId, userId, if (multiply) 1 else 0, csrf)
        when (response.code) {
            0 -> Result.success(true)
            34005 -> Result.failure(Exception("已投满2个硬币"))
            34004 -> Result.failure(Exception("操作太频繁，请稍后重试"))
            -104 -> Result.failure(Exception("硬币余额不足"))
            else -> Result.failure(Exception(response.message.ifEmpty { "投币失败: ${response.code}" }))
        }
    } catch (e: Exception) {
        Log.e("ActionRepository", "coinVideo failed", e)
        Result.failure(e)
    }
}

/** 设置会话免打扰。 */
suspend fun setSessionDnd(enabled: Boolean, targetId: Long, userId: Int): Result<Unit> {
    return try {
        val csrfResult = MessageRepository.getLoginToken()
        // Here the token comes from MessageRepository.getLoginToken instead of the cache, and its
        // failure is returned unchanged.
        csrfResult.exceptionOrNull()?.let { return Result.failure(it) }
        val csrf = csrfResult.getOrThrow()
        val mid = TokenManager.midCache
        val dndDuration: Int = if (enabled) 1 else 0
        // userId chooses which field carries targetId: 1 fills dndSelf, 2 fills dndOther, and any
        // other value leaves both null.
        val dndSelf: Long? = if (userId == 1) targetId else null
        val dndOther: Long? = if (userId == 2) targetId else null
        val res = NetworkModule.messageApi.setMsgDnd(mid, dndDuration, dndSelf, dndOther, csrf, csrf)
        if (res.code == 0) Result.success(Unit)
        else Result.failure(Exception(res.message.ifEmpty { "更新免打扰失败 (${res.code})" }))
    } catch (e: Exception) {
        Log.e("MessageRepo", "setSessionDnd exception: ${e.message}", e)
        Result.failure(e)
    }
}

suspend fun setSessionTop(targetId: Long, userId: Int, isTop: Boolean): Result<Unit> {
    return try {
        val csrf = TokenManager.csrfCache
        if (csrf.isNullOrEmpty()) return Result.failure(Exception("请先登录"))
        val res = NetworkModule.messageApi.setSessionTop(targetId, if (!isTop) 1 else 0, csrf, userId)
        if (res.code == 0) Result.success(Unit)
        else Result.failure(Exception(res.message.ifEmpty { "操作失败" }))
    } catch (e: Exception) {
        Log.e("MessageRepo", "setSessionTop exception: ${e.message}", e)
        Result.failure(e)
    }
}
