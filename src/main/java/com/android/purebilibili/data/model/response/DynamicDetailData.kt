package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// 动态详情响应数据
@Serializable
data class DynamicDetailData(
    val item: DynamicItem? = null
)
