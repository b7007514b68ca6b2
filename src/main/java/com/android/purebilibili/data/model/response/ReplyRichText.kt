/*
 * Rich text on a reply's topic field: an optional note and an optional opus, read from the JSON
 * keys note and opus.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyRichText(
    @SerialName("note") val richTextNote: ReplyRichTextNote? = null,
    @SerialName("opus") val richTextOpus: ReplyRichTextOpus? = null
)
