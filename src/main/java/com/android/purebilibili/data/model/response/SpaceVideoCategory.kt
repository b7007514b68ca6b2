package com.android.purebilibili.data.model.response

/**
 * 视频分类
 */
data class SpaceVideoCategory(
    val tid: Int,          // 分区ID
    val name: String,      // 分区名称
    val count: Int         // 该分区视频数量
)
