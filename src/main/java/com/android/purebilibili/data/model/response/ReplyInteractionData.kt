/*
 * Holds two optional ReplyInteractionStatus values, each null when the decoded JSON omits it.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReplyInteractionData(
    val up_reply_selection: ReplyInteractionStatus? = null,
    val up_reply: ReplyInteractionStatus? = null
)
