package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 🔥 搜索推荐（使用 HotItem 复用相同结构）
@Serializable
data class SearchRecommendResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchRecommendData? = null
)
