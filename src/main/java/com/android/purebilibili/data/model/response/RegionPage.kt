/*
 * Serializable paging counters; defaults of 0, 1 and 30 apply when the JSON omits a field.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RegionPage(
    val count: Int = 0,
    val num: Int = 1,
    val size: Int = 30
)
