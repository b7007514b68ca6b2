/*
 * An emote entry: its text, image URL and size.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageEmote(
    val text: String = "",
    val url: String = "",
    val size: Int = 0
)
