/*
 * Data of the summary reply: code, status, stid and model_result, which stays null when the reply
 * has none.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiSummaryData(
    val code: Int = 0,
    @SerialName("model_result") val modelResult: AiModelResult? = null,
    val stid: String = "",
    val status: Int = 0
)
