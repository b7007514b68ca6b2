/*
 * One episode of a season section, carrying season, section and own ids, aid, cid, title and bvid.
 * arc holds the cover, duration and stats, or is null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UgcEpisode(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("section_id") val sectionId: Long = 0,
    val id: Long = 0,
    val aid: Long = 0,
    val cid: Long = 0,
    val title: String = "",
    val bvid: String = "",
    val arc: UgcEpisodeArc? = null
)
