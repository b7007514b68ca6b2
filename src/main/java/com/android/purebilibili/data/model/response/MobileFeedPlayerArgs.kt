package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * 客户端移动端推荐流视频参数。
 */
@Serializable
data class MobileFeedPlayerArgs(
    val aid: Long = 0,
    val cid: Long = 0,
    val duration: Long = 0,
    val bvid: String = ""
)
