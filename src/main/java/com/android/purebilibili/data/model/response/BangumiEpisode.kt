/*
 * One episode with its aid, bvid and cid. show_title is nullable while long_title defaults to
 * empty, and status defaults to 2 rather than 0 when the key is missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiEpisode(
    val id: Long = 0,
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    @SerialName("long_title") val longTitle: String = "",
    @SerialName("show_title") val showTitle: String? = null,
    val cover: String = "",
    val badge: String = "",
    val duration: Long = 0,
    @SerialName("pub_time") val pubTime: Long = 0,
    val status: Int = 2,
    val dimension: Dimension? = null
)
