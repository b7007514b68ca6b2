package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// User space models: the user card, the aggregated space answer (archives, favourites, articles,
// audio ...), the video/article/audio lists, the top video, collections (seasons and series) and
// the space's own dynamic list.

@Serializable
data class SpaceUserInfo(
    val mid: Long = 0,
    val name: String = "",
    val sex: String = "",
    val face: String = "",
    val sign: String = "",
    val level: Int = 0,
    val official: SpaceOfficial? = null,
    val vip: SpaceVip? = null,
    @SerialName("is_followed") val isFollowed: Boolean = false,
    @SerialName("top_photo") val topPhoto: String = "",
    @SerialName("live_room") val liveRoom: SpaceLiveRoom? = null
)

@Serializable
data class SpaceOfficial(
    val role: Int = 0,
    val title: String = "",
    val desc: String = "",
    val type: Int = -1
)

@Serializable
data class SpaceLiveRoom(
    val roomid: Long = 0,
    val liveStatus: Int = 0,
    val title: String = "",
    val url: String = "",
    val cover: String = ""
)

@Serializable
data class UpStatData(
    val archive: ArchiveStatInfo = ArchiveStatInfo(),
    val likes: Long = 0
)

@Serializable
data class SpacePage(
    val pn: Int = 1,
    val ps: Int = 30,
    val count: Int = 0
)

@Serializable
data class SpaceVideoItem(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val play: Int = 0,
    val comment: Int = 0,
    val length: String = "",
    val created: Long = 0,
    val author: String = "",
    val typename: String = "",
    val description: String = ""
)

@Serializable
data class SpaceTopArcData(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val reason: String = "",
    val owner: Owner = Owner(),
    val stat: Stat = Stat()
)

@Serializable
data class SpaceAggregateData(
    val card: SpaceAggregateCard = SpaceAggregateCard(),
    val images: SpaceAggregateImages? = null,
    val live: SpaceLiveRoom? = null,
    @SerialName("default_tab") val defaultTab: String = "video",
    val tab2: List<SpaceAggregateTab> = emptyList(),
    val archive: SpaceAggregateArchive? = null,
    val season: SpaceAggregateArchive? = null,
    @SerialName("coin_archive") val coinArchive: SpaceAggregateArchive? = null,
    @SerialName("like_archive") val likeArchive: SpaceAggregateArchive? = null,
    val favourite2: SpaceAggregateFavoriteSection? = null,
    val article: SpaceAggregateArticleSection? = null,
    val audios: SpaceAggregateAudioSection? = null,
    val comic: SpaceAggregateArchive? = null
)

@Serializable
data class SpaceAggregateCard(
    val mid: String = "",
    val name: String = "",
    val sex: String = "",
    val face: String = "",
    val sign: String = "",
    val fans: Int = 0,
    val attention: Int = 0,
    @SerialName("level_info") val levelInfo: ReplyLevelInfo = ReplyLevelInfo(),
    @SerialName("official_verify") val officialVerify: SpaceOfficial? = null,
    val vip: SpaceVip? = null,
    val likes: SpaceAggregateLikes = SpaceAggregateLikes()
)

@Serializable
data class SpaceAggregateLikes(
    @SerialName("like_num") val likeNum: Long = 0
)

@Serializable
data class SpaceAggregateImages(
    @SerialName("imgUrl") val imgUrl: String = "",
    @SerialName("night_imgurl") val nightImgUrl: String = ""
)

@Serializable
data class SpaceAggregateTab(
    val title: String = "",
    val param: String = "",
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("series_id") val seriesId: Long = 0,
    val items: List<SpaceAggregateTab> = emptyList()
)

@Serializable
data class SpaceAggregateArchive(
    val count: Int = 0,
    val item: List<SpaceAggregateArchiveItem> = emptyList()
)

@Serializable
data class SpaceAggregateArchiveItem(
    val aid: Long = 0,
    val bvid: String = "",
    val param: String = "",
    val title: String = "",
    val cover: String = "",
    val play: Int = 0,
    val reply: Int = 0,
    val danmaku: Int = 0,
    val length: String = "",
    val duration: Int = 0,
    val ctime: Long = 0,
    val author: String = "",
    val tname: String = "",
    @SerialName("uri") val jumpUrl: String = "",
    val badges: List<SpaceAggregateBadge> = emptyList()
)

@Serializable
data class SpaceAggregateFavoriteSection(
    val count: Int = 0,
    val item: List<SpaceAggregateFavoriteItem> = emptyList()
)

@Serializable
data class SpaceAggregateFavoriteItem(
    val id: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val fid: Long = 0,
    val mid: Long = 0,
    val title: String = "",
    val cover: String = "",
    val count: Int = 0,
    val media_count: Int = 0
)

@Serializable
data class SpaceArticleData(
    val articles: List<SpaceArticleItem> = emptyList(),
    val pn: Int = 1,
    val ps: Int = 12,
    val count: Int = 0
)

@Serializable
data class SpaceArticleItem(
    val id: Long = 0,
    val title: String = "",
    val summary: String = "",
    @SerialName("banner_url") val bannerUrl: String = "",
    @SerialName("image_urls") val imageUrls: List<String> = emptyList(),
    @SerialName("publish_time") val publishTime: Long = 0,
    val author: SpaceArticleAuthor? = null,
    val category: SpaceArticleCategory? = null,
    val stats: SpaceArticleStats = SpaceArticleStats()
)

@Serializable
data class SpaceArticleStats(
    val view: Int = 0,
    val like: Int = 0,
    val reply: Int = 0
)

@Serializable
data class SpaceAudioData(
    val data: List<SpaceAudioItem> = emptyList(),
    val curPage: Int = 1,
    val pageCount: Int = 0,
    val totalSize: Int = 0
)

@Serializable
data class SpaceAudioItem(
    val id: Long = 0,
    val uid: Long = 0,
    val title: String = "",
    val cover: String = "",
    val author: String = "",
    val duration: Int = 0,
    val passtime: Long = 0,
    val statistic: SpaceAudioStatistic = SpaceAudioStatistic()
)

@Serializable
data class SpaceAudioStatistic(
    val play: Int = 0,
    val comment: Int = 0,
    val collect: Int = 0
)

@Serializable
data class SeasonItem(
    val meta: SeasonMeta = SeasonMeta(),
    val archives: List<SeasonArchiveItem> = emptyList(),
    @SerialName("recent_aids") val recentAids: List<Long> = emptyList()
)

@Serializable
data class SeasonMeta(
    val season_id: Long = 0,
    val name: String = "",
    val cover: String = "",
    val description: String = "",
    val mid: Long = 0,
    val total: Int = 0
)

@Serializable
data class SeriesItem(
    val meta: SeriesMeta = SeriesMeta(),
    val archives: List<SeriesArchiveItem> = emptyList(),
    @SerialName("recent_aids") val recentAids: List<Long> = emptyList()
)

@Serializable
data class SeriesMeta(
    val series_id: Long = 0,
    val name: String = "",
    val cover: String = "",
    val description: String = "",
    val mid: Long = 0,
    val total: Int = 0
)

@Serializable
data class ArchiveItemStat(
    val view: Long = 0,
    val danmaku: Long = 0,
    val reply: Long = 0
)

@Serializable
data class SeasonArchiveItem(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val author: String = "",
    val stat: ArchiveItemStat = ArchiveItemStat()
)

@Serializable
data class SeriesArchiveItem(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val author: String = "",
    val stat: ArchiveItemStat = ArchiveItemStat()
)

@Serializable
data class SeasonArchivesData(
    val aids: List<Long> = emptyList(),
    val archives: List<SeasonArchiveItem> = emptyList(),
    val meta: SeasonMeta = SeasonMeta(),
    val page: SeasonArchivesPage = SeasonArchivesPage()
)

@Serializable
data class SeasonArchivesPage(
    @SerialName("page_num") val pageNum: Int = 1,
    @SerialName("page_size") val pageSize: Int = 30,
    val total: Int = 0
)

@Serializable
data class SeriesArchivesData(
    val aids: List<Long> = emptyList(),
    val archives: List<SeriesArchiveItem> = emptyList(),
    val page: SeriesArchivesPage = SeriesArchivesPage()
)

@Serializable
data class SeriesArchivesPage(
    val num: Int = 1,
    val size: Int = 30,
    val total: Int = 0
)

/** The order of a space's video list; [apiValue] is the "order" parameter. */
enum class VideoSortOrder(val apiValue: String, val label: String) {
    PUBDATE("pubdate", "最新发布"),
    CLICK("click", "最多播放"),
    STOW("stow", "最多收藏"),
    OLDEST_PUBDATE("pubdate", "最早发布")
}

@Serializable
data class SpaceDynamicData(
    val items: List<SpaceDynamicItem> = emptyList(),
    val offset: String = "",
    @SerialName("has_more") val hasMore: Boolean = false
)

@Serializable
data class SpaceDynamicItem(
    val id_str: String = "",
    val type: String = "",
    val visible: Boolean = true,
    val basic: DynamicBasic? = null,
    val modules: SpaceDynamicModules = SpaceDynamicModules()
) {
    val id: String get() = id_str
}

@Serializable
data class SpaceDynamicModules(
    val module_author: DynamicAuthorModule? = null,
    val module_dynamic: SpaceDynamicContent? = null,
    val module_more: DynamicMoreModule? = null,
    val module_stat: DynamicStatModule? = null
)

@Serializable
data class SpaceDynamicContent(
    val desc: SpaceDynamicDesc? = null,
    val major: SpaceDynamicMajor? = null
)

@Serializable
data class SpaceDynamicDesc(
    val text: String = "",
    val rich_text_nodes: List<SpaceDynamicRichText> = emptyList()
)

@Serializable
data class SpaceDynamicRichText(
    val type: String = "",
    val text: String = "",
    val orig_text: String = "",
    val jump_url: String = "",
    val rid: String = "",
    val emoji: EmojiInfo? = null
) {
    fun toRichTextNode(): RichTextNode = RichTextNode(type, text, orig_text, jump_url, rid, emoji)
}

@Serializable
data class SpaceDynamicMajor(
    val type: String = "",
    val archive: ArchiveMajor? = null,
    val draw: SpaceDynamicDraw? = null,
    val opus: SpaceDynamicOpus? = null,
    val article: SpaceDynamicArticle? = null
)

@Serializable
data class SpaceDynamicDraw(
    val id: Long = 0,
    val items: List<DrawItem> = emptyList()
)

@Serializable
data class SpaceDynamicOpus(
    val title: String? = null,
    val summary: SpaceDynamicOpusSummary? = null,
    val pics: List<DrawItem> = emptyList(),
    val jump_url: String = ""
)

@Serializable
data class SpaceDynamicArticle(
    val id: Long = 0,
    val title: String = "",
    val desc: String = "",
    val covers: List<String> = emptyList(),
    val jump_url: String = "",
    val label: String = ""
)
