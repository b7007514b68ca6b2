/*
 * A note card: its title, with game_url and link_url read into camel case, and its image URLs,
 * empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyRichTextNote(
    val title: String = "",
    @SerialName("game_url") val gameUrl: String = "",
    @SerialName("link_url") val linkUrl: String = "",
    val images: List<String> = emptyList()
)
