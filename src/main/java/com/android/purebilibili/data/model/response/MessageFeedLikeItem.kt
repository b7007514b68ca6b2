/*
 * One like notice: id, the users list, optional content, counts, and like_time and notice_state
 * read into camelCase fields.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedLikeItem(
    val id: Long = 0,
    val users: List<MessageFeedUser> = emptyList(),
    val item: MessageFeedLikeContent? = null,
    val counts: Int = 0,
    @SerialName("like_time") val likeTime: Long = 0,
    @SerialName("notice_state") val noticeState: Int = 0
)
