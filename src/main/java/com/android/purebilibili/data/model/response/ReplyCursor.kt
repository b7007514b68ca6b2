/*
 * Cursor of a reply page: first and last page flags, prev and next positions, all_count and mode.
 * ReplyData.allCount takes all_count from here only when it is above zero.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyCursor(
    @SerialName("is_begin") val isBegin: Boolean = false,
    val prev: Int = 0,
    val next: Int = 0,
    @SerialName("is_end") val isEnd: Boolean = false,
    @SerialName("all_count") val allCount: Int = 0,
    val mode: Int = 0
)
