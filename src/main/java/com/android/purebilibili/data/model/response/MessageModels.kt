package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Message models: the reply-me / at-me / like-me feeds, the unread counts, private-message
// sessions and their history, and sending a message.

@Serializable
data class MessageFeedCursor(
    @SerialName("is_end") val isEnd: Boolean = false,
    val id: Long = 0,
    val time: Long = 0
)

@Serializable
data class MessageFeedUser(
    val mid: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val follow: Boolean = false
)

@Serializable
data class MessageFeedAtContent(
    val type: String = "",
    val business: String = "",
    @SerialName("business_id") val businessId: Int = 0,
    val title: String = "",
    @SerialName("source_content") val sourceContent: String = "",
    val image: String = "",
    val uri: String = "",
    @SerialName("native_uri") val nativeUri: String = "",
    @SerialName("subject_id") val subjectId: Long = 0,
    @SerialName("root_id") val rootId: Long = 0,
    @SerialName("target_id") val targetId: Long = 0,
    @SerialName("source_id") val sourceId: Long = 0
)

@Serializable
data class MessageFeedReplyContent(
    val type: String = "",
    val business: String = "",
    @SerialName("business_id") val businessId: Int = 0,
    val title: String = "",
    val desc: String = "",
    val image: String = "",
    val uri: String = "",
    @SerialName("native_uri") val nativeUri: String = "",
    @SerialName("subject_id") val subjectId: Long = 0,
    @SerialName("root_id") val rootId: Long = 0,
    @SerialName("target_id") val targetId: Long = 0,
    @SerialName("source_id") val sourceId: Long = 0,
    @SerialName("source_content") val sourceContent: String = "",
    @SerialName("target_reply_content") val targetReplyContent: String = "",
    @SerialName("root_reply_content") val rootReplyContent: String = ""
)

@Serializable
data class MessageFeedLikeContent(
    @SerialName("item_id") val itemId: Long = 0,
    val type: String = "",
    val business: String = "",
    val title: String = "",
    val desc: String = "",
    val image: String = "",
    val uri: String = "",
    @SerialName("native_uri") val nativeUri: String = ""
)

@Serializable
data class MessageFeedLikeItem(
    val id: Long = 0,
    val users: List<MessageFeedUser> = emptyList(),
    val item: MessageFeedLikeContent? = null,
    val counts: Int = 0,
    @SerialName("like_time") val likeTime: Long = 0,
    @SerialName("notice_state") val noticeState: Int = 0
)

@Serializable
data class MessageFeedAtResponse(
    val code: Int = 0,
    val message: String = "",
    val data: MessageFeedAtData? = null
)

@Serializable
data class MessageFeedReplyResponse(
    val code: Int = 0,
    val message: String = "",
    val data: MessageFeedReplyData? = null
)

@Serializable
data class MessageFeedLikeResponse(
    val code: Int = 0,
    val message: String = "",
    val data: MessageFeedLikeData? = null
)

@Serializable
data class MessageFeedLikeData(
    val total: MessageFeedLikeBucket? = null,
    val latest: MessageFeedLikeBucket? = null
)

@Serializable
data class MessageFeedUnreadData(
    val at: Int = 0,
    val like: Int = 0,
    val reply: Int = 0,
    @SerialName("sys_msg") val sysMsg: Int = 0,
    val up: Int = 0
)

@Serializable
data class SessionListData(
    @SerialName("session_list") val sessionList: List<SessionItem>? = null,
    @SerialName("has_more") val hasMore: Int = 0,
    @SerialName("system_msg") val systemMsg: Map<String, Int>? = null
)

@Serializable
data class SessionItem(
    val talker_id: Long = 0,
    val session_type: Int = 1,
    val top_ts: Long = 0,
    val session_ts: Long = 0,
    val unread_count: Int = 0,
    val is_follow: Int = 0,
    val last_msg: SessionMessage? = null,
    val account_info: SessionAccountInfo? = null
)

@Serializable
data class SessionAccountInfo(
    val name: String = "",
    @SerialName("pic_url") val avatarUrl: String = ""
)

@Serializable
data class MessageHistoryData(
    val messages: List<PrivateMessageItem>? = null,
    @SerialName("has_more") val hasMore: Int = 0,
    @SerialName("min_seqno") val minSeqno: Long = 0,
    @SerialName("max_seqno") val maxSeqno: Long = 0
)

@Serializable
data class PrivateMessageItem(
    val sender_uid: Long = 0,
    val receiver_type: Int = 1,
    val receiver_id: Long = 0,
    val msg_type: Int = 1,
    val content: String = "",
    val msg_seqno: Long = 0,
    val timestamp: Long = 0,
    val msg_key: Long = 0,
    val msg_status: Int = 0
)

@Serializable
data class SendMessageData(
    @SerialName("msg_key") val msgKey: Long = 0,
    @SerialName("msg_content") val msgContent: String = "",
    @SerialName("e_infos") val eInfos: List<SendMessageEmote>? = null
)

@Serializable
data class SendMessageEmote(
    val text: String = "",
    val url: String = "",
    val size: Int = 0
)
