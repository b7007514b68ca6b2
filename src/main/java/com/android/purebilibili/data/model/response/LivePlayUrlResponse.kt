package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 直播播放 URL 响应
 */
@Serializable
data class LivePlayUrlResponse(
    val code: Int = 0,
    val message: String = "",
    val data: LivePlayUrlData? = null
)
