/*
 * Decodes result_type, the summary text and outline sections; absent fields default to 0, an empty
 * string or an empty list.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiModelResult(
    @SerialName("result_type") val resultType: Int = 0,
    val summary: String = "",
    val outline: List<AiOutline> = emptyList()
)
