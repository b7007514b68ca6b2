/*
 * Carries the seasons and series lists; each one becomes an empty list when the JSON omits it.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SeasonsSeriesItems(
    val seasons_list: List<SeasonItem> = emptyList(),  // 合集列表
    val series_list: List<SeriesItem> = emptyList()    // 视频列表系列
)
