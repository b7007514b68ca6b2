/*
 * Envelope holding code, message and data; data is null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AiSummaryResponse(
    val code: Int = 0,
    val message: String = "",
    val data: AiSummaryData? = null
)
