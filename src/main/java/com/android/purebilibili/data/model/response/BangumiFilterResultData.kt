package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The filter list and the ranking (remapped) answer with a page of seasons. */
@Serializable
data class BangumiFilterResultData(
    @SerialName("has_next") val hasNext: Int = 0,
    val num: Int = 1,
    val size: Int = 20,
    val total: Int = 0,
    val list: List<BangumiItem> = emptyList()
)
