package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 搜索UP主 API 响应
 */
@Serializable
data class SearchUpResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchUpData? = null
)
