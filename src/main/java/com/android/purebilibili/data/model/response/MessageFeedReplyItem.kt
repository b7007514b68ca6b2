/*
 * Models one reply notification decoded from JSON. Snake_case keys map to camelCase fields, and
 * every field falls back to null or zero when its key is missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedReplyItem(
    @Serializable(with = FlexibleLongSerializer::class)
    val id: Long = 0,
    val user: MessageFeedUser? = null,
    val item: MessageFeedReplyContent? = null,
    val counts: Int = 0,
    @SerialName("is_multi")
    val isMulti: Int = 0,
    @SerialName("reply_time") val replyTime: Int = 0
)
