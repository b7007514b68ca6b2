package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 直播推荐内容
 */
@Serializable
data class LiveRcmdMajor(
    val content: String = ""
)
