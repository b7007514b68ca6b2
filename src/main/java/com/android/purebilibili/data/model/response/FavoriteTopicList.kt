package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

// 收藏夹话题列表
@Serializable
data class FavoriteTopicList(
    @SerialName("topic_items") val items: List<FavoriteTopicItem>? = null
)
