/*
 * A titled group of episodes in a season, with its own id and type.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BangumiSection(
    val id: Long = 0,
    val title: String = "",
    val type: Int = 0,
    val episodes: List<BangumiEpisode> = emptyList()
)
