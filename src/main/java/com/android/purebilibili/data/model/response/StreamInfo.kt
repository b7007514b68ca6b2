/*
 * A stream's protocol name, read from protocol_name, and its FormatInfo list, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamInfo(
    @SerialName("protocol_name") val protocolName: String = "",
    val format: List<FormatInfo> = emptyList()
)
