/*
 * Opus payload: an optional title and summary, pictures as a DrawItem list, and jump_url.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicOpus(
    val title: String? = null,
    val summary: SpaceDynamicOpusSummary? = null,
    val pics: List<DrawItem> = emptyList(),
    val jump_url: String = ""
)
