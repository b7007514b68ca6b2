/*
 * Detail of a background music track. The JSON key mv_cover decodes into cover, and listen_pv is a
 * Long count.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BgmDetailData(
    @SerialName("music_id") val musicId: String = "",
    @SerialName("music_title") val musicTitle: String = "",
    @SerialName("mv_cover") val cover: String = "",
    @SerialName("origin_artist") val originArtist: String = "",
    @SerialName("listen_pv") val listenPv: Long = 0
)
