/*
 * A live room from search: uface, user_cover and cover images, the online count, live_status and
 * area_v2_name. Unlike LiveRoom, live_status defaults to 0, not 1.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveRoomSearchItem(
    val roomid: Long = 0,
    val uid: Long = 0,
    val title: String = "",
    val uname: String = "",
    val uface: String = "",
    @SerialName("user_cover") val userCover: String = "",
    val cover: String = "",
    val online: Int = 0,
    @SerialName("live_status") val liveStatus: Int = 0,
    @SerialName("area_v2_name") val area_v2_name: String = ""
)
