package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** The all-types search answer groups its results by type; only the video group is read. */
@Serializable
data class SearchResultCategory(
    val result_type: String = "",
    val data: List<SearchVideoItem> = emptyList()
)
