/*
 * A page of space dynamics, with an offset string that is empty when absent, and hasMore read from
 * has_more as a Boolean.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicData(
    val items: List<SpaceDynamicItem> = emptyList(),
    val offset: String = "",
    @SerialName("has_more") val hasMore: Boolean = false
)
