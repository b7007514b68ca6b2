/*
 * A format name with its CodecInfo entries; format_name maps to formatName, and the codec list is
 * empty by default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormatInfo(
    @SerialName("format_name") val formatName: String = "",
    val codec: List<CodecInfo> = emptyList()
)
