/*
 * Room play answer: live_status, a nested playurl_info, a quality list, current_qn and a durl
 * list. The nested and list fields are nullable, so callers must check each one.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LivePlayUrlData(
    @SerialName("room_id") val roomId: Long = 0,
    @SerialName("live_status") val liveStatus: Int = 0,
    @SerialName("playurl_info") val playurlInfo: LivePlayUrlInfo? = null,
    @SerialName("quality_description") val qualityDescription: List<LiveQuality>? = null,
    @SerialName("current_qn") val currentQn: Int = 0,
    val durl: List<LiveDurl>? = null
)
