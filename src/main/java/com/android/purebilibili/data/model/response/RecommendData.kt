/*
 * Recommended videos under the JSON key item; an absent list reads as empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RecommendData(
    val item: List<VideoItem> = emptyList()
)
