/*
 * Turns one session-history request into a Result, succeeding only when code is 0 and data is
 * present.
 */
package unnamed

import com.android.purebilibili.data.model.response.MessageHistoryData
import kotlin.coroutines.cancellation.CancellationException

/**
 * 拉取私信会话历史。
 */
suspend fun getMessages(
    talkerId: Long,
    sessionType: Int,
    size: Int,
    beginSeqno: Long
): Result<MessageHistoryData> {
    return try {
        val response = com.android.purebilibili.core.network.NetworkModule.messageApi.fetchSessionMessages(
            talkerId = talkerId,
            sessionType = sessionType,
            size = size,
            beginSeqno = beginSeqno
        )

        // Code 0 with null data still fails, so its message comes from response.message or the
        // fallback text.
        if (response.code == 0 && response.data != null) {
            Result.success(response.data)
        } else {
            // -101 and -400 ignore the server message; other codes use it, or "(code)" text when
            // it is empty.
            val errorMessage = when (response.code) {
                -101 -> "请先登录"
                -400 -> "请求参数错误"
                else -> response.message.ifEmpty { "获取消息记录失败 (${response.code})" }
            }
            Result.failure(Exception(errorMessage))
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation stops the caller instead of becoming a failure Result.
        throw e
    } catch (e: Exception) {
        NodeSetHelper.logError(e, e, "getMessages exception: ", e.message, "MessageRepo")
        Result.failure(e)
    }
}
