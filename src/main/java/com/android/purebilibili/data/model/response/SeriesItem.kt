/*
 * A series with its meta, its archive items and recent_aids, each list empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesItem(
    val meta: SeriesMeta = SeriesMeta(),
    val archives: List<SeriesArchiveItem> = emptyList(),
    @SerialName("recent_aids") val recentAids: List<Long> = emptyList()
)
