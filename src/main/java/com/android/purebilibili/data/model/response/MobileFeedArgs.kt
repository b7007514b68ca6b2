package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 移动端推荐流参数
 */
@Serializable
data class MobileFeedArgs(
    @SerialName("up_id") val upId: Long = 0,
    @SerialName("up_name") val upName: String = "",
    @SerialName("up_face") val upFace: String = "",
    val aid: Long = 0,
    val rid: Int = 0,
    val rname: String = "",
    val tid: Int = 0,
    val tname: String = ""
)
