/*
 * Decodes one feed entry; missing fields fall back to null or zero.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedAtItem(
    @Serializable(with = FlexibleLongSerializer::class)
    val id: Long = 0L,
    val user: MessageFeedUser? = null,
    val item: MessageFeedAtContent? = null,
    @SerialName("at_time")
    @Serializable(with = FlexibleLongSerializer::class)
    val atTime: Long = 0L
)
