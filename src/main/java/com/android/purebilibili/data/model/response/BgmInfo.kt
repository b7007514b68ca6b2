/*
 * A background music entry. Here cover maps the plain cover key, unlike BgmDetailData where it
 * comes from mv_cover.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BgmInfo(
    @SerialName("music_id") val musicId: String = "",
    @SerialName("music_title") val musicTitle: String = "",
    @SerialName("origin_artist") val originArtist: String = "",
    @SerialName("jump_url") val jumpUrl: String = "",
    val cover: String = ""
)
