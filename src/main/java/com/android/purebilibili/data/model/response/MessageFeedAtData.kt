/*
 * Decodes one feed page; cursor and items become null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedAtData(
    val cursor: MessageFeedCursor? = null,
    val items: List<MessageFeedAtItem>? = null
)
