package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 直播画质（qn 与描述）
 */
@Serializable
data class LiveQuality(
    val qn: Int = 0,
    val desc: String = ""
)
