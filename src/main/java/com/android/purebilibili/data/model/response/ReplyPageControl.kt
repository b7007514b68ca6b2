/*
 * Paging control of a reply list: input_disable, next and prev kept as strings, and page_size.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyPageControl(
    @SerialName("input_disable") val inputDisable: Boolean = false,
    val next: String = "",
    val prev: String = "",
    @SerialName("page_size") val pageSize: Int = 0
)
