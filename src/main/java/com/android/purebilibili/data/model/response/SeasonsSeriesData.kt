package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// === 视频合集/列表相关数据模型 ===

/**
 * 视频合集/列表信息
 */
@Serializable
data class SeasonsSeriesData(
    val items_lists: SeasonsSeriesItems? = null
)
