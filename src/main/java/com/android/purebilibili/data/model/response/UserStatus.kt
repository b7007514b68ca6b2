package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User-specific status such as follow state, VIP state and watch progress.
 */

@Serializable
data class UserStatus(
    val follow: Int = 0,
    @SerialName("follow_status")
    val followStatus: Int = 0, // Detailed follow status
    val vip: Int = 0,
    @SerialName("vip_frozen")
    val vipFrozen: Int = 0,
    val progress: WatchProgress? = null  // 观看进度
)
