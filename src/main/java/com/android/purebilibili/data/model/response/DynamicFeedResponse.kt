package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 动态列表响应
@Serializable
data class DynamicFeedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: DynamicFeedData? = null
)
