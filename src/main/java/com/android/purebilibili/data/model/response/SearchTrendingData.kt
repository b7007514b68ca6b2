/*
 * Holds the trending block, null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchTrendingData(
    val trending: TrendingData? = null
)
