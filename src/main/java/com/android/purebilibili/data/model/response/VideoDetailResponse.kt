package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * Response wrapper carrying a status code, message and the video's view info.
 */

@Serializable
data class VideoDetailResponse(
    val code: Int = 0,
    val message: String = "",
    val data: ViewInfo? = null
)
