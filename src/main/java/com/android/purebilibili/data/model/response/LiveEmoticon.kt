/*
 * One live emoticon: emoji text, descript, image url, the emoticon_unique key, and width and
 * height, which are 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveEmoticon(
    val emoji: String = "",
    val descript: String = "",
    val url: String = "",
    @SerialName("emoticon_unique") val emoticonUnique: String = "",
    val width: Int = 0,
    val height: Int = 0
)
