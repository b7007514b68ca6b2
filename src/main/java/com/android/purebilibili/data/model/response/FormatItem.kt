/*
 * One offered quality: quality number, format, two description texts and a nullable codecs list;
 * new_description and display_desc keep their snake_case names.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormatItem(
    val quality: Int = 0,
    val format: String = "",
    @SerialName("new_description") val new_description: String = "",
    @SerialName("display_desc") val display_desc: String = "",
    val codecs: List<String>? = null
)
