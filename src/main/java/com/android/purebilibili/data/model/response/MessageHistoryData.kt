/*
 * One page of private-message history: the messages, has_more kept as the Int the JSON sends, the
 * page's min_seqno and max_seqno bounds, and e_infos emote entries. Both lists are null when
 * absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageHistoryData(
    val messages: List<PrivateMessageItem>? = null,
    @SerialName("has_more") val hasMore: Int = 0,
    @SerialName("min_seqno") val minSeqno: Long = 0,
    @SerialName("max_seqno") val maxSeqno: Long = 0,
    @SerialName("e_infos") val eInfos: List<SendMessageEmote>? = null
)
