package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.MessageFeedAtData
import com.android.purebilibili.data.model.response.MessageFeedLikeData
import com.android.purebilibili.data.model.response.MessageHistoryData
import com.android.purebilibili.data.model.response.SendMessageData
import com.android.purebilibili.data.model.response.SessionItem
import com.android.purebilibili.data.model.response.SessionListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID

/**
 * The private-message calls (chat history, sending, read marks), the likes feed and the system
 * notices' read mark, and the device id that sent messages carry (made on first send, then kept).
 * Calls that need the account fail with "请先登录" before any request when there is no session.
 */
object MessageRepository {
    val api: BilibiliApi get() = NetworkModule.api
    private val messageApi get() = NetworkModule.messageApi

    @Volatile
    var deviceId: String? = null

    private suspend fun <T> withCsrf(block: suspend (String) -> Result<T>): Result<T> = withContext(Dispatchers.IO) {
        val csrf = TokenManager.csrfCache?.takeIf { it.isNotEmpty() } ?: return@withContext Result.failure(Exception("请先登录"))
        try {
            block(csrf)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The csrf token of the session, or a failure when no one is signed in. */
    fun getLoginToken(): Result<String> =
        TokenManager.csrfCache?.takeIf { it.isNotEmpty() }?.let { Result.success(it) } ?: Result.failure(Exception("请先登录"))

    /** [size] messages of the chat with [talkerId] before [beginSeqno] (0: the newest). */
    suspend fun getMessages(talkerId: Long, sessionType: Int, size: Int, beginSeqno: Long): Result<MessageHistoryData> = withCsrf {
        val response = messageApi.fetchSessionMessages(talkerId, sessionType, size, beginSeqno.takeIf { it > 0 })
        if (response.code == 0) Result.success(response.data ?: MessageHistoryData())
        else Result.failure(Exception(response.message.ifEmpty { "加载消息失败 (${response.code})" }))
    }

    /** Sends [content] (the JSON of a message of [messageType]: 1 text, 2 image) to [talkerId]. */
    suspend fun sendMessage(messageType: Int, chatType: Int, talkerId: Long, content: String): Result<SendMessageData> = withCsrf { csrf ->
        val device = deviceId ?: UUID.randomUUID().toString().uppercase().also { deviceId = it }
        val response = messageApi.sendMessage(
            TokenManager.midCache ?: 0L, talkerId, chatType, messageType, content, device, System.currentTimeMillis() / 1000, csrf, csrf
        )
        if (response.code == 0) Result.success(response.data ?: SendMessageData())
        else Result.failure(Exception(response.message.ifEmpty { "发送失败 (${response.code})" }))
    }

    suspend fun sendTextMessage(sessionType: Int, talkerId: Long, text: String): Result<SendMessageData> =
        sendMessage(1, sessionType, talkerId, buildJsonObject { put("content", text) }.toString())

    /** Marks the chat with [talkerId] read up to [ackSeqno]. */
    suspend fun ackSession(sessionType: Int, talkerId: Long, ackSeqno: Long): Result<Unit> = withCsrf { csrf ->
        val response = messageApi.updateAck(talkerId, sessionType, ackSeqno, csrf)
        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message))
    }

    /** The likes on the account's content: the latest and, page by page from the cursor ([id], [likeTime]), all. */
    suspend fun getLikeMessageFeed(id: Long?, likeTime: Long?): Result<MessageFeedLikeData> = withCsrf {
        val response = messageApi.getLikeFeed(id, likeTime)
        if (response.code == 0) Result.success(response.data ?: MessageFeedLikeData())
        else Result.failure(Exception(response.message.ifEmpty { "获取收到的赞失败 (${response.code})" }))
    }

    /** The mentions of the account, page by page from the cursor ([id], [atTime]). */
    suspend fun getAtMessageFeed(id: Long?, atTime: Long?): Result<MessageFeedAtData> = withCsrf {
        val response = messageApi.getAtFeed(id, atTime)
        if (response.code == 0) Result.success(response.data ?: MessageFeedAtData())
        else Result.failure(Exception(response.message.ifEmpty { "获取@我消息失败 (${response.code})" }))
    }

    /** Deletes item [id] of the message feed of [type] (0 reply, 1 at, 2 like). */
    suspend fun deleteFeedItem(type: Int, id: Long): Result<Unit> = withCsrf { csrf ->
        val response = messageApi.deleteFeedItem(type, id, csrf, csrf)
        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message.ifEmpty { "删除消息失败" }))
    }

    /** Marks the system notices read up to [cursor]. */
    suspend fun markSystemNoticesRead(cursor: Long): Result<Unit> = withCsrf { csrf ->
        val response = messageApi.updateSystemNoticeCursor(cursor, csrf)
        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message))
    }

    /** A page of the chat sessions of [sessionType] (a [MessageCategory]'s code), older than [endTs] (0: the newest). */
    suspend fun getSessions(endTs: Long, sessionType: Int = MessageCategory.All.code): Result<SessionListData> = withCsrf {
        val response = messageApi.getSessions(sessionType, endTs.takeIf { it > 0 })
        if (response.code == 0) Result.success(response.data ?: SessionListData())
        else Result.failure(Exception(response.message.ifEmpty { "加载会话失败 (${response.code})" }))
    }

    /** Deletes every session of the dustbin (the intercepted ones), page by page. */
    suspend fun clearDustbin(): Result<Unit> = eachDustbinSession { removeSession(it.session_type, it.talker_id) }

    /** Marks every session of the dustbin read up to its last message. */
    suspend fun markDustbinRead(): Result<Unit> =
        eachDustbinSession { if (it.unread_count > 0) ackSession(it.session_type, it.talker_id, it.last_msg?.msg_seqno ?: 0L) else Result.success(Unit) }

    private suspend fun eachDustbinSession(action: suspend (SessionItem) -> Result<Unit>): Result<Unit> = runCatching {
        var endTs = 0L
        do {
            val page = getSessions(endTs, MessageCategory.Dustbin.code).getOrThrow()
            val sessions = page.sessionList.orEmpty()
            sessions.forEach { action(it).getOrThrow() }
            endTs = sessions.lastOrNull()?.session_ts ?: 0L
        } while (page.hasMore == 1 && sessions.isNotEmpty())
    }

    /** Deletes the chat session with [talkerId]. */
    suspend fun removeSession(sessionType: Int, talkerId: Long): Result<Unit> = withCsrf { csrf ->
        val response = messageApi.removeSession(talkerId, sessionType, csrf, csrf)
        if (response.code == 0) Result.success(Unit) else Result.failure(Exception(response.message.ifEmpty { "删除会话失败" }))
    }
}
