package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The all-types search answer groups its results by type; only the video group is read. */
@Serializable
data class SearchResultCategory(
    @SerialName("result_type") val resultType: String = "",
    val data: List<SearchVideoItem> = emptyList()
)
