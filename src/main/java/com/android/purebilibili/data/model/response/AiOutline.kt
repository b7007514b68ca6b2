/*
 * An outline section with title, timestamp and part_outline entries; absent fields fall back to
 * empty or zero.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiOutline(
    val title: String = "",
    @SerialName("part_outline") val partOutline: List<AiPartOutline> = emptyList(),
    val timestamp: Long = 0
)
