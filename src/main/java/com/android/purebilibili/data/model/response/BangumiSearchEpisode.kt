/*
 * An episode inside a search result: id, title, long_title, cover and url, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiSearchEpisode(
    val id: Long = 0,
    val title: String = "",
    @SerialName("long_title") val longTitle: String = "",
    val cover: String = "",
    val url: String = ""
)
