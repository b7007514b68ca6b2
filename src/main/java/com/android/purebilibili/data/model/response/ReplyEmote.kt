/*
 * Serializable emote record holding an id, text and image URL.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when input omits any of these fields.
 */
@Serializable
data class ReplyEmote(
    val id: Long = 0,
    val text: String = "",
    val url: String = ""
)
