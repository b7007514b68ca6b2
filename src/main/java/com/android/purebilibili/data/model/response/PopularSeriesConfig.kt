package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 热门系列配置数据模型
 */
@Serializable
data class PopularSeriesConfig(
    val id: Long = 0,           // 系列号
    val type: String = "",      // 系列类型
    val number: Int = 0,        // 期数
    val subject: String = "",   // 主题
    val stime: Long = 0,        // 开始时间
    val etime: Long = 0,        // 结束时间
    val status: Int = 0,        // 状态
    val name: String = "",      // 名称
    val label: String = "",     // 标签
    val hint: String = "",      // 提示
    val color: Int = 0,         // 颜色
    val cover: String = "",     // 封面图
    val share_title: String = "",    // 分享标题
    val share_subtitle: String = "", // 分享副标题
    val media_id: Long = 0      // 媒体ID
)
