/*
 * A reply's body: the message text with maps for its emotes, jump_url links, at_name_to_mid
 * mentions and info_map, plus topic rich text, pictures and a vote. The JSON key vote is read into
 * activity. Mention ids are kept as strings, while info_map values are Long.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyContent(
    val message: String = "",
    val emote: Map<String, String>? = null,
    val topic: ReplyRichText = ReplyRichText(),
    @SerialName("vote") val activity: ReplyVote? = null,
    @SerialName("jump_url") val jumpUrl: Map<String, String> = emptyMap(),
    @SerialName("at_name_to_mid") val atNameToMid: Map<String, String> = emptyMap(),
    @SerialName("info_map") val infoMap: Map<String, Long> = emptyMap(),
    val pictures: List<ReplyPicture>? = null
)
