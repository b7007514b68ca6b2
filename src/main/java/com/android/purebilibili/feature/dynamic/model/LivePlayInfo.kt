package com.android.purebilibili.feature.dynamic.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The room of a live recommendation in a dynamic (`live_play_info` of its content). */
@Serializable
data class LivePlayInfo(
    @SerialName("room_id") val roomId: Long = 0,
    val uid: Long = 0,
    val uname: String = "",
    val title: String = "",
    val cover: String = ""
)
