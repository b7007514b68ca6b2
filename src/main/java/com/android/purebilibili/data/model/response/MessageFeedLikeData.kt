/*
 * Two optional like buckets, total and latest; either one is null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedLikeData(
    val total: MessageFeedLikeBucket? = null,
    val latest: MessageFeedLikeBucket? = null
)
