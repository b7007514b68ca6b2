/*
 * A commenter's fan medal: uid, medal_name read into medalName, and level.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyFansDetail(
    val uid: Long = 0,
    @SerialName("medal_name") val medalName: String = "",
    val level: Int = 0
)
