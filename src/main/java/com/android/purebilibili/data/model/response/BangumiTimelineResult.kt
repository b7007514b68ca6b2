/*
 * Holds the timeline days, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiTimelineResult(
    val days: List<TimelineDay> = emptyList()
)
