package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 空间投稿视频数据响应
 */
@Serializable
data class SpaceVideoData(
    val list: SpaceVideoList = SpaceVideoList(),
    val page: SpacePage = SpacePage()
)
