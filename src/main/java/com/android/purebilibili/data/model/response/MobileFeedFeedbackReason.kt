package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 客户端移动端推荐流反馈原因。
 */
@Serializable
data class MobileFeedFeedbackReason(
    val id: Long = 0,
    val name: String = "",
    val toast: String = ""
)
