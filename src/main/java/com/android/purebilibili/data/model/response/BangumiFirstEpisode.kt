package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 第一集的封面和 id
 */
@Serializable
data class BangumiFirstEpisode(
    val cover: String = "",
    @SerialName("ep_id") val epId: Long = 0
)
