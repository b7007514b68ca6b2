/*
 * One bangumi search hit. Here areas and styles arrive as single strings, unlike the lists in
 * BangumiDetail, and pubtime is a Long.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiSearchItem(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("pgc_season_id") val pgcSeasonId: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val title: String = "",
    @SerialName("org_title") val orgTitle: String = "",
    val cover: String = "",
    @SerialName("season_type_name") val seasonTypeName: String = "",
    val areas: String = "",
    val styles: String = "",
    @SerialName("pubtime") val pubtime: Long = 0,
    @SerialName("goto_url") val gotoUrl: String = "",
    @SerialName("media_score") val mediaScore: MediaScore? = null,
    val eps: List<BangumiSearchEpisode> = emptyList()
) {
    /**
     * A read-only second name that returns the same eps list, so both names always see identical
     * data.
     */
    val episodes: List<BangumiSearchEpisode> get() = eps
}
