/*
 * An emote package with its id, text, url, type and list of EmoteItem entries.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EmotePackage(
    val id: Long = 0,
    val text: String = "",
    val url: String = "",
    val type: Int = 0,
    val emote: List<EmoteItem> = emptyList()
)
