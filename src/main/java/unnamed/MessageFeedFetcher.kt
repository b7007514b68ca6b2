/*
 * Fetches the at, like or reply message feed, chosen by mode, and passes label and id unchanged to
 * the matching NetworkModule.messageApi call. Each fetch returns a success Result holding the
 * response data only when code is 0 and data is non-null. Otherwise it returns a failure carrying
 * the server message, or, when that message is empty, a fixed text that ends with the code.
 * Exceptions are logged at debug level under the tag "MessageRepo" and returned as failures.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.MessageFeedAtResponse
import com.android.purebilibili.data.model.response.MessageFeedLikeResponse
import com.android.purebilibili.data.model.response.MessageFeedReplyResponse

class MessageFeedFetcher(
    private val mode: Int,
    private val label: Long?,
    private val id: Long?,
) {
    /**
     * Mode 0 selects the at feed and 1 the like feed; any other value falls through to the reply
     * feed.
     */
    suspend fun fetch(): Result<Any?> = when (mode) {
        0 -> fetchAt()
        1 -> fetchLike()
        else -> fetchReply()
    }
    private suspend fun fetchAt(): Result<Any?> = try {
        val response: MessageFeedAtResponse = NetworkModule.messageApi.getAtFeed(
            this.label, this.id
        )
        // A response with code 0 but null data is still treated as a failure.
        if (response.code == 0 && response.data != null) Result.success(response.data)
        else Result.failure(Exception(response.message.ifEmpty {
            "获取@我消息失败 (${response.code})"
        }))
    } catch (error: Exception) {
        android.util.Log.d(
            "MessageRepo",
            "getAtFeed exception: ${error.message}",
            error
        )
        Result.failure(error)
    }
    private suspend fun fetchLike(): Result<Any?> = try {
        val response: MessageFeedLikeResponse = NetworkModule.messageApi.getLikeFeed(
            this.label, this.id
        )
        if (response.code == 0 && response.data != null) Result.success(response.data)
        else Result.failure(Exception(response.message.ifEmpty {
            "获取点赞消息失败 (${response.code})"
        }))
    } catch (error: Exception) {
        android.util.Log.d(
            "MessageRepo",
            "getLikeFeed exception: ${error.message}",
            error
        )
        Result.failure(error)
    }
    private suspend fun fetchReply(): Result<Any?> = try {
        val response: MessageFeedReplyResponse = NetworkModule.messageApi.getReplyFeed(
            this.label, this.id
        )
        // A response with code 403 and an empty message gives a failure whose text ends in
        // "(403)".
        if (response.code == 0 && response.data != null) Result.success(response.data)
        else Result.failure(Exception(response.message.ifEmpty {
            "获取回复消息失败 (${response.code})"
        }))
    } catch (error: Exception) {
        android.util.Log.d(
            "MessageRepo",
            "getReplyFeed exception: ${error.message}",
            error
        )
        Result.failure(error)
    }
}
