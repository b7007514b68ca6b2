/*
 * A like count for one danmaku plus the user_like flag, both defaulting to 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DanmakuThumbupStat(
    val likes: Int = 0,
    @SerialName("user_like") val userLike: Int = 0
)
