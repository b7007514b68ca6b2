/*
 * Trending search envelope: code, message and nullable data.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchTrendingResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchTrendingData? = null
)
