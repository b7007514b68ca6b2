package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TrendingData(
    val trackid: String = "",
    val list: List<HotItem> = emptyList()
)
