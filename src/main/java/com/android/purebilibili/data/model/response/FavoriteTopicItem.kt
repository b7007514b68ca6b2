package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 收藏夹话题项
@Serializable
data class FavoriteTopicItem(
    val id: Long? = null,
    val name: String? = null
)
