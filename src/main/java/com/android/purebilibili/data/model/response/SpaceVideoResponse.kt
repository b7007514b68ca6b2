package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 空间投稿视频响应
 */
@Serializable
data class SpaceVideoResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SpaceVideoData? = null
)
