/*
 * A user's space profile, where mid is a Long. isFollowed comes from is_followed, topPhoto from
 * top_photo and liveRoom from live_room. official, vip and liveRoom stay null when missing, while
 * the other fields default to empty, 0 or false.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceUserInfo(
    val mid: Long = 0,
    val name: String = "",
    val sex: String = "",
    val face: String = "",
    val sign: String = "",
    val level: Int = 0,
    val official: SpaceOfficial? = null,
    val vip: SpaceVip? = null,
    @SerialName("is_followed") val isFollowed: Boolean = false,
    @SerialName("top_photo") val topPhoto: String = "",
    @SerialName("live_room") val liveRoom: SpaceLiveRoom? = null
)
