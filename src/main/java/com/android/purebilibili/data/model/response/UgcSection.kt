/*
 * One section of a season with season_id, id, title and its episodes, empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UgcSection(
    @SerialName("season_id") val season_id: Long = 0,
    val id: Long = 0,
    val title: String = "",
    val episodes: List<UgcEpisode> = emptyList()
)
