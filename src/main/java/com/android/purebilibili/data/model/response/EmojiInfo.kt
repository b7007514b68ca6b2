package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 表情信息
 */
@Serializable
data class EmojiInfo(
    val icon_url: String = "",      // 表情图片 URL
    val size: Int = 1,              // 大小
    val text: String = ""           // 表情文本
)
