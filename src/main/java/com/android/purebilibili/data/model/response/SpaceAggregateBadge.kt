/*
 * Serializable badge carrying one text label, which is an empty string when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateBadge(
    val text: String = ""
)
