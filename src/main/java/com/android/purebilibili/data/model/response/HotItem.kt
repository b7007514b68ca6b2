/*
 * One HotItem: keyword, show_name, icon and position, all empty or zero by default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HotItem(
    val keyword: String = "",
    @SerialName("show_name") val show_name: String = "",
    val icon: String = "",
    val position: Int = 0
)
