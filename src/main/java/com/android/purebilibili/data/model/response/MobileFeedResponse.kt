package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 客户端移动端推荐流接口响应。
 */
@Serializable
data class MobileFeedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: MobileFeedData? = null
)
