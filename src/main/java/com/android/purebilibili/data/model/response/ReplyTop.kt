/*
 * Pinned replies; ReplyData.collectTopReplies reads admin and upper but not vote.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReplyTop(
    val admin: ReplyItem? = null,
    val upper: ReplyItem? = null,
    val vote: ReplyItem? = null
)
