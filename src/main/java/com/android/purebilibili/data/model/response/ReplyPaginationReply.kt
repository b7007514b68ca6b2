/*
 * Decodes a JSON object's next_offset key into nextOffset, using a default when the key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyPaginationReply(
    @SerialName("next_offset") val nextOffset: String = ""
)
