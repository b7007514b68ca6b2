package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 移动端推荐流响应
 */
@Serializable
data class MobileFeedData(
    val items: List<MobileFeedItem>? = null
)
