package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 分区视频列表
 */
@Serializable
data class RegionVideosResponse(
    val code: Int = 0,
    val message: String = "",
    val data: RegionVideosData? = null
)
