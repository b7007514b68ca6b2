package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * VIP 信息 (type, status, nickname_color)
 */
@Serializable
data class DynamicVipInfo(
    val type: Int = 0,
    val status: Int = 0,
    val nickname_color: String = ""
)
