/*
 * Whether submission is allowed, read from allow_submit, and the subtitle list, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubtitleInfo(
    @SerialName("allow_submit") val allowSubmit: Boolean = false,
    val subtitles: List<SubtitleItem> = emptyList()
)
