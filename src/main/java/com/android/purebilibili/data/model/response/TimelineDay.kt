/*
 * One day of a release timeline: date text, dateTs, dayOfWeek, isToday as an Int flag, and that
 * day's episodes, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineDay(
    val date: String = "",
    @SerialName("date_ts") val dateTs: Long = 0,
    @SerialName("day_of_week") val dayOfWeek: Int = 0,
    @SerialName("is_today") val isToday: Int = 0,
    val episodes: List<TimelineEpisode> = emptyList()
)
