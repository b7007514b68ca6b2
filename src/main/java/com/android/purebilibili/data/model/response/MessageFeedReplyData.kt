/*
 * Models one decoded page of reply notifications. Any missing key falls back to null or zero, and
 * last_view_at is read through FlexibleLongSerializer.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedReplyData(
    val cursor: MessageFeedCursor? = null,
    val items: List<MessageFeedReplyItem>? = null,
    @SerialName("last_view_at") @Serializable(with = FlexibleLongSerializer::class)
    val lastViewAt: Long = 0
)
