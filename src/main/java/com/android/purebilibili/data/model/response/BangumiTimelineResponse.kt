/*
 * Timeline envelope whose result is a list of TimelineDay entries.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiTimelineResponse(
    val code: Int = 0,
    val message: String = "",
    val result: List<TimelineDay> = emptyList()
)
