/*
 * A season card in index lists. order, score and index_show are kept as strings, and new_ep is
 * null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiItem(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val title: String = "",
    val cover: String = "",
    val badge: String = "",
    val order: String = "",
    val score: String = "",
    @SerialName("index_show") val indexShow: String = "",
    @SerialName("new_ep") val newEp: NewEpInfo? = null
)
