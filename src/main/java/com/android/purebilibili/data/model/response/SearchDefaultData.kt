package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 搜索默认词数据
 */
@Serializable
data class SearchDefaultData(
    @SerialName("show_name") val showName: String = "",  // 显示的词
    val name: String = "",
    val url: String = ""
)
