/*
 * Answer to a sent message: msg_key, msg_content and e_infos emotes, null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendMessageData(
    @SerialName("msg_key") val msgKey: Long = 0,
    @SerialName("msg_content") val msgContent: String = "",
    @SerialName("e_infos") val eInfos: List<SendMessageEmote>? = null
)
