package unnamed

import com.android.purebilibili.data.model.response.MessageHistoryData
import com.android.purebilibili.data.model.response.PrivateMessageItem
import com.android.purebilibili.data.model.response.SendMessageEmote

/**
 * The chat page: the messages loaded so far (oldest first), the emotes they use, the sequence number
 * that pages back to older ones, the video previews of the videos they link, and load/send state.
 */
data class ChatUiState(
    val messages: List<PrivateMessageItem> = emptyList(),
    val emotes: List<SendMessageEmote> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val minSeqno: Long = 0L,
    val error: String? = null,
    val isSending: Boolean = false,
    val sendError: String? = null,
    val sendResult: MessageHistoryData? = null,
    val videoPreviewMap: Map<String, VideoPreview> = emptyMap()
)

/** A video that a message links, as the chat shows it under the message. */
data class VideoPreview(
    val bvid: String,
    val title: String,
    val pic: String,
    val desc: String,
    val view: Int,
    val duration: Long
)

/** A page of chat messages (the API gives them newest first) in the order the chat shows them: oldest first. */
internal fun copy(messages: List<PrivateMessageItem>): List<PrivateMessageItem> = messages.sortedBy { it.msg_seqno }

/** Older messages [older] put before the ones [shown], each message once. */
internal fun merge(older: List<PrivateMessageItem>, shown: List<PrivateMessageItem>): List<PrivateMessageItem> =
    (older + shown).distinctBy { it.msg_seqno }.sortedBy { it.msg_seqno }

/** A snapshot of the preview cache for the state, so the page sees a new map. */
fun toPreviewMap(cache: Map<String, VideoPreview>): Map<String, VideoPreview> = cache.toMap()
