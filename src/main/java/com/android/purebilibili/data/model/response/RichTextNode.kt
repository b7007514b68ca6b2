/*
 * One node of rich text: type, text, orig_text, jump_url, rid and an optional emoji, null when
 * absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RichTextNode(
    val type: String = "",
    val text: String = "",
    val orig_text: String = "",
    val jump_url: String = "",
    val rid: String = "",
    val emoji: EmojiInfo? = null
)
