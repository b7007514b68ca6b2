/*
 * One rich-text segment, convertible into the shared RichTextNode type.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicRichText(
    val type: String = "",
    val text: String = "",
    val orig_text: String = "",
    val jump_url: String = "",
    val rid: String = "",
    val emoji: EmojiInfo? = null
) {
    /**
     * Passes the six fields positionally in declaration order, so this order must match
     * RichTextNode's parameter order.
     */
    fun toRichTextNode(): RichTextNode = RichTextNode(type, text, orig_text, jump_url, rid, emoji)
}
