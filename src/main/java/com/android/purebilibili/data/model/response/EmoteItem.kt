/*
 * One emote: id, text, image url and optional meta carrying size and alias.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EmoteItem(
    val id: Long = 0,
    val text: String = "",
    val url: String = "",
    val meta: EmoteMeta? = null
)
