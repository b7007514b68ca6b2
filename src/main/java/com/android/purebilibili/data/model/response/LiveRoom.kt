package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveRoom(
    val roomid: Long = 0,
    val uid: Long = 0,
    val title: String = "",
    val uname: String = "",
    val face: String = "",
    val cover: String = "",
    @SerialName("user_cover") val userCover: String = "",
    @SerialName("system_cover") val systemCover: String = "",
    val keyframe: String = "",
    val online: Int = 0,
    @SerialName("watched_show") val watchedShow: LiveWatchedShow? = null,
    @SerialName("area_name") val areaName: String = "",
    @SerialName("area_v2_name") val areaV2Name: String = "",
    @SerialName("live_status") val liveStatus: Int = 1
) {
    /** The room's own cover, else the user cover, the key frame, the system cover. */
    fun displayCover(): String = listOf(cover, userCover, keyframe, systemCover).firstOrNull { it.isNotBlank() }.orEmpty()

    /** The "watched" count when the answer has it, else the online number. */
    fun viewerCount(): Int = watchedShow?.num?.takeIf { it > 0 } ?: online
}
