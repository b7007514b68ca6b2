/*
 * One episode in a timeline day. episode_id is read into epId, and pubIndex, pubTime and
 * delayReason are kept as text. delay and follow are Ints that are 0 when missing, and both covers
 * default to empty strings.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineEpisode(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("episode_id") val epId: Long = 0,
    val title: String = "",
    val cover: String = "",
    @SerialName("square_cover") val squareCover: String = "",
    @SerialName("pub_index") val pubIndex: String = "",
    @SerialName("pub_time") val pubTime: String = "",
    @SerialName("delay_reason") val delayReason: String = "",
    val delay: Int = 0,
    val follow: Int = 0
)
