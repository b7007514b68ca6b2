/*
 * Feed cursor: is_end read into isEnd, plus the cursor's id and time.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedCursor(
    @SerialName("is_end") val isEnd: Boolean = false,
    val id: Long = 0,
    val time: Long = 0
)
