/*
 * Season rights as Int flags (allow_download, area_limit and is_preview), each 0 when the key is
 * missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiRights(
    @SerialName("allow_download") val allowDownload: Int = 0,
    @SerialName("area_limit") val areaLimit: Int = 0,
    @SerialName("is_preview") val isPreview: Int = 0
)
