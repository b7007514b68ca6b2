/*
 * A ranking answer: a note and the ranked videos, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RankingData(
    val note: String = "",
    val list: List<VideoItem> = emptyList()
)
