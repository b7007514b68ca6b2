/*
 * Serializable pair of an optional cursor and item list, each null when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedLikeBucket(
    val cursor: MessageFeedCursor? = null,
    val items: List<MessageFeedLikeItem>? = null
)
