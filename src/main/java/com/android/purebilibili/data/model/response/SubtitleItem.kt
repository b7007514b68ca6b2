/*
 * One subtitle track: id and lan, with lanDoc from lan_doc and subtitleUrl from subtitle_url.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubtitleItem(
    val id: Long = 0,
    val lan: String = "",
    @SerialName("lan_doc") val lanDoc: String = "",
    @SerialName("subtitle_url") val subtitleUrl: String = ""
)
