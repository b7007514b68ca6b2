package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// API响应 (UP主列表)
@Serializable
data class UplistResponse(
    val code: Int = 0,
    val message: String = "",
    val data: UplistData? = null
)
