/*
 * Points to an opus and an article by opus_id and article_id, each zero when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyRichTextOpus(
    @SerialName("opus_id") val opusId: Long = 0,
    @SerialName("article_id") val articleId: Long = 0
)
