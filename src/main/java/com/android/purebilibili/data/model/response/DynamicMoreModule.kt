package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 动态卡片更多菜单模块
 */
@Serializable
data class DynamicMoreModule(
    val three_point_items: List<DynamicThreePointItem> = emptyList()
)
