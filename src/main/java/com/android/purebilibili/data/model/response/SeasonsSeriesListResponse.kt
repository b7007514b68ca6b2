/*
 * Wraps the status code, message and optional data; any field missing from the JSON takes its
 * default, with data becoming null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SeasonsSeriesListResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SeasonsSeriesData? = null
)
