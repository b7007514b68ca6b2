/*
 * Playback answer for a video: current quality, format and timelength, the accepted qualities and
 * their descriptions, and the codec id. The streams come either as durl segments or as a dash
 * block, both nullable. support_formats is nullable, and last_play_time with last_play_cid record
 * where playback last stopped, zero when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayUrlData(
    val quality: Int = 0,
    val format: String = "",
    val timelength: Long = 0,
    @SerialName("accept_description") val accept_description: List<String> = emptyList(),
    @SerialName("accept_quality") val accept_quality: List<Int> = emptyList(),
    @SerialName("video_codecid") val videoCodecid: Int = 0,
    val durl: List<Durl>? = null,
    val dash: Dash? = null,
    @SerialName("support_formats") val support_formats: List<FormatItem>? = null,
    @SerialName("last_play_time") val lastPlayTime: Long = 0,
    @SerialName("last_play_cid") val lastPlayCid: Long = 0
)
