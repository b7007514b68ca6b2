package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 历史记录响应
@Serializable
data class HistoryResponse(
    val code: Int = 0,
    val message: String = "",
    val data: HistoryListData? = null
)
