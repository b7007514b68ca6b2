package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Video detail models: the view answer, its pages, stats, rights, tags, staff, collections (ugc
// seasons), related videos, chapters (view points), AI summary and background music.

@Serializable
data class ViewInfo(
    val bvid: String = "",
    val aid: Long = 0,
    val videos: Int = 1,
    val tid: Int = 0,
    val tname: String = "",
    val copyright: Int = 0,
    val pic: String = "",
    val title: String = "",
    val pubdate: Long = 0,
    val ctime: Long = 0,
    val desc: String = "",
    val duration: Int = 0,
    val owner: Owner = Owner(),
    val stat: Stat = Stat(),
    val dimension: Dimension? = null,
    val cid: Long = 0,
    val pages: List<Page> = emptyList(),
    val rights: VideoRights? = null,
    @SerialName("ugc_season") val ugc_season: UgcSeason? = null,
    val staff: List<VideoStaff>? = null,
    @SerialName("is_upower_exclusive") val isUpowerExclusive: Boolean = false
) {
    val id: Long get() = aid
}

@Serializable
data class Page(
    val cid: Long = 0,
    val page: Int = 1,
    val part: String = "",
    val duration: Long = 0,
    val dimension: Dimension? = null,
    @SerialName("first_frame") val firstFrame: String = ""
)

@Serializable
data class Stat(
    val aid: Long = 0,
    val view: Int = 0,
    val danmaku: Int = 0,
    val reply: Int = 0,
    val favorite: Int = 0,
    val coin: Int = 0,
    val share: Int = 0,
    val like: Int = 0
)

@Serializable
data class VideoRights(
    val bp: Int = 0,
    val elec: Int = 0,
    val download: Int = 0,
    val movie: Int = 0,
    val pay: Int = 0,
    @SerialName("ugc_pay") val ugcPay: Int = 0,
    @SerialName("is_cooperation") val isCooperation: Int = 0,
    @SerialName("no_reprint") val noReprint: Int = 0
)

@Serializable
data class VideoTag(
    @SerialName("tag_id") val tagid: Long = 0,
    @SerialName("tag_name") val name: String = "",
    @SerialName("jump_url") val jumpUrl: String = ""
)

@Serializable
data class VideoStaff(
    val mid: Long = 0,
    val title: String = "",
    val name: String = "",
    val face: String = "",
    val follower: Long = 0
)

@Serializable
data class UgcSeason(
    val id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val mid: Long = 0,
    val intro: String = "",
    @SerialName("ep_count") val ep_count: Int = 0,
    val sections: List<UgcSection> = emptyList()
)

@Serializable
data class UgcSection(
    @SerialName("season_id") val season_id: Long = 0,
    val id: Long = 0,
    val title: String = "",
    val episodes: List<UgcEpisode> = emptyList()
)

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

@Serializable
data class UgcEpisodeArc(
    val pic: String = "",
    val duration: Int = 0,
    val stat: Stat = Stat()
)

@Serializable
data class RelatedVideo(
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val owner: Owner = Owner(),
    val stat: Stat = Stat(),
    val dimension: Dimension? = null
) {
    val id: Long get() = aid
}

@Serializable
data class RelatedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: List<RelatedVideo> = emptyList()
)

@Serializable
data class ViewPoint(
    val type: Int = 0,
    val from: Long = 0,
    val to: Long = 0,
    val content: String = "",
    val imgUrl: String = ""
) {
    val fromMs: Long get() = from * 1000
    val toMs: Long get() = to * 1000
}

@Serializable
data class AiSummaryResponse(
    val code: Int = 0,
    val message: String = "",
    val data: AiSummaryData? = null
)

@Serializable
data class AiSummaryData(
    val code: Int = 0,
    @SerialName("model_result") val modelResult: AiModelResult? = null,
    val stid: String = "",
    val status: Int = 0
)

@Serializable
data class AiModelResult(
    @SerialName("result_type") val resultType: Int = 0,
    val summary: String = "",
    val outline: List<AiOutline> = emptyList()
)

@Serializable
data class AiOutline(
    val title: String = "",
    @SerialName("part_outline") val partOutline: List<AiPartOutline> = emptyList(),
    val timestamp: Long = 0
)

@Serializable
data class AiPartOutline(
    val timestamp: Long = 0,
    val content: String = ""
)

@Serializable
data class AiAudioInfo(
    val items: List<AiAudioItem> = emptyList()
)

@Serializable
data class AiAudioItem(
    @SerialName("lang") val langCode: String = "",
    @SerialName("lang_doc") val langDoc: String = "",
    @SerialName("url") val url: String = ""
)

@Serializable
data class BgmInfo(
    @SerialName("music_id") val musicId: String = "",
    @SerialName("music_title") val musicTitle: String = "",
    @SerialName("origin_artist") val originArtist: String = "",
    @SerialName("jump_url") val jumpUrl: String = "",
    val cover: String = ""
)

@Serializable
data class BgmRecommendVideo(
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    val cover: String = "",
    @SerialName("up_nickname") val upName: String = "",
    val play: Long = 0,
    val duration: Int = 0
)

@Serializable
data class BgmMultipleMusicData(
    val list: List<BgmInfo> = emptyList()
)

@Serializable
data class BgmRecommendListData(
    val list: List<BgmRecommendVideo> = emptyList()
)

@Serializable
data class BgmDetailData(
    @SerialName("music_id") val musicId: String = "",
    @SerialName("music_title") val musicTitle: String = "",
    @SerialName("mv_cover") val cover: String = "",
    @SerialName("origin_artist") val originArtist: String = "",
    @SerialName("listen_pv") val listenPv: Long = 0
)

@Serializable
data class SubtitleInfo(
    @SerialName("allow_submit") val allowSubmit: Boolean = false,
    val subtitles: List<SubtitleItem> = emptyList()
)

@Serializable
data class SubtitleItem(
    val id: Long = 0,
    val lan: String = "",
    @SerialName("lan_doc") val lanDoc: String = "",
    @SerialName("subtitle_url") val subtitleUrl: String = ""
)

@Serializable
data class CoinedData(
    val multiply: Int = 0
)

@Serializable
data class WatchProgress(
    @SerialName("last_ep_id") val lastEpId: Long = 0,
    @SerialName("last_ep_index") val lastEpIndex: String = "",
    @SerialName("last_time") val lastTime: Long = 0
)

@Serializable
data class VideoNoteInfoData(
    @SerialName("note_ids") val noteIds: List<String> = emptyList(),
    val title: String = "",
    val summary: String = ""
)

@Serializable
data class VideoNoteArchiveListResponse(
    val code: Int = 0,
    val message: String = "",
    val data: VideoNoteArchiveList? = null
)

@Serializable
data class VideoNoteArchiveList(
    @SerialName("noteIds") val noteIds: List<String> = emptyList()
)

@Serializable
data class DanmakuThumbupStatsResponse(
    val code: Int = 0,
    val message: String = "",
    val data: Map<String, DanmakuThumbupStat> = emptyMap()
)

@Serializable
data class DanmakuThumbupStat(
    val likes: Int = 0,
    @SerialName("user_like") val userLike: Int = 0
)
