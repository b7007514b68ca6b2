/*
 * A video card with aid, bvid and cid. up_nickname decodes into upName, and duration is an Int.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BgmRecommendVideo(
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    val cover: String = "",
    @SerialName("up_nickname") val upName: String = "",
    val play: Long = 0,
    val duration: Int = 0
)
