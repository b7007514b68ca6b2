/*
 * Holds only the member's current_level, read into currentLevel, which is zero when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyLevelInfo(
    @SerialName("current_level") val currentLevel: Int = 0
)
