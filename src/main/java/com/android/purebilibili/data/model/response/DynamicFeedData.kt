package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 动态响应数据
@Serializable
data class DynamicFeedData(
    val items: List<DynamicItem> = emptyList(),
    val offset: String = "",
    val has_more: Boolean = false,
    val update_baseline: String = "",
    val update_num: Int = 0
)
