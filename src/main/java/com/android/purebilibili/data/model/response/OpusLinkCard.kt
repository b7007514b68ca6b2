/*
 * Link card data; jumpUrl only mirrors jump_url and, having no backing field, is never serialized.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpusLinkCard(
    val title: String = "",
    val desc: String = "",
    val cover: String = "",
    val jump_url: String = ""
) {
    val jumpUrl: String get() = jump_url
}
