/*
 * Bangumi play-URL reply decoded into camelCase properties and convertible to the shared
 * PlayUrlData.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiVideoInfo(
    val quality: Int = 0,
    val format: String = "",
    val timelength: Long = 0,
    @SerialName("accept_description") val acceptDescription: List<String> = emptyList(),
    @SerialName("accept_quality") val acceptQuality: List<Int> = emptyList(),
    val durl: List<Durl>? = null,
    val dash: Dash? = null,
    @SerialName("support_formats") val supportFormats: List<FormatItem>? = null
) {
    /**
     * Copies every field one to one onto PlayUrlData's snake_case parameters. durl, dash and
     * support_formats stay null when missing, so callers still branch on which stream form is
     * present.
     */
    fun toPlayUrlData(): PlayUrlData = PlayUrlData(
        quality = quality, format = format, timelength = timelength,
        accept_description = acceptDescription, accept_quality = acceptQuality,
        durl = durl, dash = dash, support_formats = supportFormats
    )
}
