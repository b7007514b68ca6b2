package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 历史记录分P
@Serializable
data class HistoryPage(
    val oid: Long = 0,
    val bvid: String = "",
    val epid: Long = 0,  // 剧集 ID
    val cid: Long = 0,
    val business: String = "",
    val page: Int = 1
)
