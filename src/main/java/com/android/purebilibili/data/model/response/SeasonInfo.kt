/*
 * A season reference: season_id, season_title, title, cover, badge and media_id, with the
 * snake_case keys renamed.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeasonInfo(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("season_title") val seasonTitle: String = "",
    val title: String = "",
    val cover: String = "",
    val badge: String = "",
    @SerialName("media_id") val mediaId: Long = 0
)
