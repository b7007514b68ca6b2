/*
 * A favourite folder entry with three ids (id, mediaId from media_id, and fid), plus mid and two
 * separate counters, count and media_count, each 0 when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateFavoriteItem(
    val id: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val fid: Long = 0,
    val mid: Long = 0,
    val title: String = "",
    val cover: String = "",
    val count: Int = 0,
    val media_count: Int = 0
)
