package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 收藏夹话题响应
@Serializable
data class FavoriteTopicData(
    @SerialName("topic_list") val topicList: FavoriteTopicList? = null
)
