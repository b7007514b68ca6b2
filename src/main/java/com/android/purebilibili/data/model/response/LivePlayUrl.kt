/*
 * Quality descriptions under g_qn_desc, read into qnDesc, plus the stream list, both empty by
 * default.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LivePlayUrl(
    @SerialName("g_qn_desc") val qnDesc: List<LiveQuality> = emptyList(),
    val stream: List<StreamInfo> = emptyList()
)
