/*
 * A user search hit: mid, uname, usign, upic, fans, videos, level, and is_upuser as an Int.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchUpItem(
    val mid: Long = 0,
    val uname: String = "",
    val usign: String = "",
    val upic: String = "",
    val fans: Int = 0,
    val videos: Int = 0,
    val level: Int = 0,
    @SerialName("is_upuser") val isUpuser: Int = 0
)
