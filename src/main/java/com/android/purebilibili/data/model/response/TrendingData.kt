package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingData(
    val trackid: String = "",
    val list: List<HotItem> = emptyList(),
    /** The ranking's pinned words, shown above the ranked [list]. */
    @SerialName("top_list") val top_list: List<HotItem> = emptyList()
)
