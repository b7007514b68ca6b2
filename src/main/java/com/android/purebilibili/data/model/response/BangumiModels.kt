package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Bangumi (PGC) models: season detail with episodes and sections, the index (filter) pages, the
// release timeline, my followed seasons and the PGC play URL answer.

@Serializable
data class BangumiDetailResponse(
    val code: Int = 0,
    val message: String = "",
    val result: BangumiDetail? = null
)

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

@Serializable
data class BangumiPublish(
    @SerialName("pub_time") val pubTime: String = "",
    @SerialName("pub_time_show") val pubTimeShow: String = "",
    @SerialName("is_finish") val isFinish: Int = 0,
    @SerialName("is_started") val isStarted: Int = 0
)

@Serializable
data class BangumiStat(
    val views: Long = 0,
    val danmakus: Long = 0,
    val favorites: Long = 0,
    val coins: Long = 0,
    val likes: Long = 0,
    val reply: Long = 0,
    val share: Long = 0
)

@Serializable
data class BangumiRights(
    @SerialName("allow_download") val allowDownload: Int = 0,
    @SerialName("area_limit") val areaLimit: Int = 0,
    @SerialName("is_preview") val isPreview: Int = 0
)

@Serializable
data class BangumiPayment(
    val price: String = "0.0",
    @SerialName("vip_promotion") val vipPromotion: String = "",
    @SerialName("vip_status") val vipStatus: Int = 0
)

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

@Serializable
data class BangumiSection(
    val id: Long = 0,
    val title: String = "",
    val type: Int = 0,
    val episodes: List<BangumiEpisode> = emptyList()
)

@Serializable
data class SeasonInfo(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("season_title") val seasonTitle: String = "",
    val title: String = "",
    val cover: String = "",
    val badge: String = "",
    @SerialName("media_id") val mediaId: Long = 0
)

/** The detail screen names a related season this way. */
typealias BangumiSeason = SeasonInfo

/** The episode and season detail calls answer with the season detail itself. */
typealias BangumiSeasonDetailData = BangumiDetail

/** The follow-status call answers with the season detail, user_status included. */
typealias BangumiFollowStatusResult = BangumiDetail

@Serializable
data class BangumiVideoInfo(
    val quality: Int = 0,
    val format: String = "",
    val timelength: Long = 0,
    @SerialName("accept_description") val acceptDescription: List<String> = emptyList(),
    @SerialName("accept_quality") val acceptQuality: List<Int> = emptyList(),
    val durl: List<Durl>? = null,
    val dash: Dash? = null,
    @SerialName("support_formats") val supportFormats: List<FormatItem>? = null
) {
    fun toPlayUrlData(): PlayUrlData = PlayUrlData(
        quality = quality, format = format, timelength = timelength,
        accept_description = acceptDescription, accept_quality = acceptQuality,
        durl = durl, dash = dash, support_formats = supportFormats
    )
}

@Serializable
data class BangumiItem(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val title: String = "",
    val cover: String = "",
    val badge: String = "",
    val order: String = "",
    val score: String = "",
    @SerialName("index_show") val indexShow: String = "",
    @SerialName("new_ep") val newEp: NewEpInfo? = null
)

@Serializable
data class NewEpInfo(
    val id: Long = 0,
    val cover: String = "",
    val title: String = "",
    @SerialName("index_show") val indexShow: String = ""
)

@Serializable
data class BangumiIndexData(
    @SerialName("has_next") val hasNext: Int = 0,
    val num: Int = 1,
    val size: Int = 20,
    val total: Int = 0,
    val list: List<BangumiItem> = emptyList()
)

/** The filter list and the ranking (remapped) answer with a page of seasons. */
@Serializable
data class BangumiFilterResultData(
    @SerialName("has_next") val hasNext: Int = 0,
    val num: Int = 1,
    val size: Int = 20,
    val total: Int = 0,
    val list: List<BangumiItem> = emptyList()
)

/** The bangumi search call answers with the search page itself. */
typealias BangumiSearchResultData = BangumiSearchData

@Serializable
data class BangumiIndexConditionData(
    val filter: List<BangumiIndexConditionFilter> = emptyList(),
    val order: List<BangumiIndexConditionOrder> = emptyList()
)

@Serializable
data class BangumiIndexConditionFilter(
    val field: String = "",
    val name: String = "",
    val values: List<BangumiIndexConditionValue> = emptyList()
)

/** One chip of the index filter: its label and the filter values it sets (null leaves a value). */
@Serializable
data class BangumiIndexFilterOption(
    val label: String = "",
    val order: Int? = null,
    val styleId: Int? = null,
    val producerId: Int? = null,
    val year: String? = null,
    val seasonStatus: String? = null,
    val seasonVersion: Int? = null,
    val spokenLanguageType: Int? = null,
    val copyright: String? = null,
    val seasonMonth: Int? = null
)

/** The filter with every value that [option] sets replaced. */
fun applyBangumiIndexFilterOption(filter: BangumiFilter, option: BangumiIndexFilterOption): BangumiFilter =
    filter.copy(
        order = option.order ?: filter.order,
        styleId = option.styleId ?: filter.styleId,
        producerId = option.producerId ?: filter.producerId,
        year = option.year ?: filter.year,
        seasonStatus = option.seasonStatus ?: filter.seasonStatus,
        seasonVersion = option.seasonVersion ?: filter.seasonVersion,
        spokenLanguageType = option.spokenLanguageType ?: filter.spokenLanguageType,
        copyright = option.copyright ?: filter.copyright,
        seasonMonth = option.seasonMonth ?: filter.seasonMonth
    )

@Serializable
data class BangumiTimelineResponse(
    val code: Int = 0,
    val message: String = "",
    val result: List<TimelineDay> = emptyList()
)

@Serializable
data class BangumiTimelineResult(
    val days: List<TimelineDay> = emptyList()
)

@Serializable
data class TimelineDay(
    val date: String = "",
    @SerialName("date_ts") val dateTs: Long = 0,
    @SerialName("day_of_week") val dayOfWeek: Int = 0,
    @SerialName("is_today") val isToday: Int = 0,
    val episodes: List<TimelineEpisode> = emptyList()
)

@Serializable
data class TimelineEpisode(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("episode_id") val epId: Long = 0,
    val title: String = "",
    val cover: String = "",
    @SerialName("square_cover") val squareCover: String = "",
    @SerialName("pub_index") val pubIndex: String = "",
    @SerialName("pub_time") val pubTime: String = "",
    @SerialName("delay_reason") val delayReason: String = "",
    val delay: Int = 0,
    val follow: Int = 0
)

@Serializable
data class MyFollowBangumiData(
    val list: List<FollowBangumiItem> = emptyList(),
    val pn: Int = 1,
    val ps: Int = 15,
    val total: Int = 0
)

@Serializable
data class FollowBangumiItem(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val title: String = "",
    val cover: String = "",
    val evaluate: String = "",
    @SerialName("season_type_name") val seasonTypeName: String = "",
    @SerialName("new_ep") val newEp: NewEpInfo? = null,
    val progress: String = "",
    @SerialName("follow_status") val followStatus: Int = 0
)
