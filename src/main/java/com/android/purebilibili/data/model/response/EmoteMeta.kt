/*
 * The emote size defaults to 1, not 0, and alias defaults to empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EmoteMeta(
    val size: Int = 1,
    val alias: String = ""
)
