package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// URL 信息
@Serializable
data class UrlInfo(
    val host: String = "",
    val extra: String = ""
)
