/*
 * A tab with a title, a param and season and series ids. Its items hold more SpaceAggregateTab
 * values, so tabs nest to any depth and end at an empty list.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateTab(
    val title: String = "",
    val param: String = "",
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("series_id") val seriesId: Long = 0,
    val items: List<SpaceAggregateTab> = emptyList()
)
