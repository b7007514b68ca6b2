package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 历史记录响应
@Serializable
data class HistoryListData(
    val list: List<HistoryData>? = null,
    val cursor: HistoryCursor? = null
)
