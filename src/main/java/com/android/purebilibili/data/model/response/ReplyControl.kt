package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 评论控制信息 (UP主 Tag 或 置顶评论)
 */
@Serializable
data class ReplyControl(
    val location: String = "",
    @SerialName("is_up_top")
    @Serializable(with = FlexibleBooleanSerializer::class)
    val isUpTop: Boolean = false,
    @SerialName("up_reply")
    @Serializable(with = FlexibleBooleanSerializer::class)
    val upReply: Boolean = false,
    @SerialName("support_share")
    @Serializable(with = FlexibleBooleanSerializer::class)
    val supportShare: Boolean = true
)
