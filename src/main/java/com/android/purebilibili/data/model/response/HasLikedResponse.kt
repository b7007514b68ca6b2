package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 视频点赞状态响应
 */
@Serializable
data class HasLikedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: Int = 0
)
