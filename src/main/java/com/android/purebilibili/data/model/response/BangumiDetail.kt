/*
 * Season detail reply, also used through the follow-status and season-detail aliases. Snake_case
 * JSON keys map to camelCase properties, and the JSON key type becomes seasonType. areas, styles,
 * section and the nested detail objects decode as null when absent, while episodes and seasons
 * default to empty lists, so only the former need null checks.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiDetail(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val title: String = "",
    @SerialName("season_title") val seasonTitle: String = "",
    val cover: String = "",
    @SerialName("square_cover") val squareCover: String = "",
    val evaluate: String = "",
    @SerialName("type") val seasonType: Int = 0,
    @SerialName("season_type_name") val seasonTypeName: String = "",
    val areas: List<AreaInfo>? = null,
    val styles: List<String>? = null,
    val rating: MediaScore? = null,
    val publish: BangumiPublish? = null,
    val stat: BangumiStat? = null,
    @SerialName("new_ep") val newEp: NewEpDetail? = null,
    val rights: BangumiRights? = null,
    val payment: BangumiPayment? = null,
    val episodes: List<BangumiEpisode> = emptyList(),
    val section: List<BangumiSection>? = null,
    val seasons: List<SeasonInfo> = emptyList(),
    @SerialName("user_status") val userStatus: UserStatus? = null
)
