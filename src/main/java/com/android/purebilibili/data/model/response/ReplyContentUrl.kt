package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 评论内容中的链接 (URL)
 */
@Serializable
data class ReplyContentUrl(
    @Serializable(with = FlexibleStringSerializer::class)
    val title: String = "",
    @Serializable(with = FlexibleStringSerializer::class)
    val url: String = "",
    @SerialName("app_url_schema")
    @Serializable(with = FlexibleStringSerializer::class)
    val appUrlSchema: String = "",
    @SerialName("prefix_icon")
    @Serializable(with = FlexibleStringSerializer::class)
    val prefixIcon: String = ""
)
