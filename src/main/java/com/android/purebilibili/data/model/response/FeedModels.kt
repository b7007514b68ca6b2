package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Home feed models (recommend, popular, ranking, partitions), recommendation feedback, and the
// SponsorBlock category names and marker mode.

@Serializable
enum class RecommendationFeedbackType { DISLIKE, FEEDBACK }

/** What a dislike hides locally: this video, its creator, its partition, or similar content. */
@Serializable
enum class RecommendationFeedbackLocalAction { VIDEO_ONLY, CREATOR, CATEGORY, SIMILAR_CONTENT }

/**
 * The feed's dislike reasons carry fixed ids: 4 names the creator, 2 the partition and 3 the
 * channel (similar content); every other reason, and every feedback reason, hides the video only.
 */
fun resolveRecommendationFeedbackLocalAction(type: RecommendationFeedbackType, reasonId: Long?): RecommendationFeedbackLocalAction =
    if (type != RecommendationFeedbackType.DISLIKE) RecommendationFeedbackLocalAction.VIDEO_ONLY
    else when (reasonId) {
        4L -> RecommendationFeedbackLocalAction.CREATOR
        2L -> RecommendationFeedbackLocalAction.CATEGORY
        3L -> RecommendationFeedbackLocalAction.SIMILAR_CONTENT
        else -> RecommendationFeedbackLocalAction.VIDEO_ONLY
    }

@Serializable
data class MobileFeedThreePoint(
    val type: String = "",
    val title: String = "",
    val reasons: List<MobileFeedFeedbackReason> = emptyList()
)

@Serializable
data class RecommendData(
    val item: List<VideoItem> = emptyList()
)

@Serializable
data class RankingData(
    val note: String = "",
    val list: List<VideoItem> = emptyList()
)

@Serializable
data class PopularItem(
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val tid: Int = 0,
    val tname: String = "",
    val owner: Owner = Owner(),
    val stat: Stat = Stat(),
    val dimension: Dimension? = null
) {
    fun toVideoItem(): VideoItem = VideoItem(
        id = aid, bvid = bvid, aid = aid, cid = cid, title = title, pic = pic, owner = owner, stat = stat,
        tid = tid, tname = tname, duration = duration, pubdate = pubdate, isVertical = dimension?.isVertical == true
    )
}

@Serializable
data class DynamicRegionItem(
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val owner: Owner = Owner(),
    val stat: Stat = Stat()
)

@Serializable
data class WatchLaterItem(
    val aid: Long = 0,
    val bvid: String = "",
    val cid: Long = 0,
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val progress: Int = 0,
    val pubdate: Long = 0,
    val owner: Owner = Owner(),
    val stat: Stat = Stat()
)

/** SponsorBlock's category keys and their labels. */
object SponsorCategory {
    private val names = mapOf(
        "sponsor" to "赞助广告",
        "selfpromo" to "自我推广",
        "interaction" to "互动提醒",
        "intro" to "片头",
        "outro" to "片尾",
        "preview" to "预告",
        "music_offtopic" to "非音乐部分",
        "filler" to "离题内容",
        "poi_highlight" to "精彩时刻",
        "exclusive_access" to "独家内容"
    )

    @JvmStatic
    fun getCategoryName(category: String): String = names[category] ?: category
}

/** Which SponsorBlock segments the progress bar marks. */
@Serializable
enum class SponsorBlockMarkerMode { OFF, SPONSOR_ONLY, ALL_SKIPPABLE }

/** The stored mode name back to the enum; an unknown or missing name marks sponsor segments only. */
fun resolveSponsorBlockMarkerMode(name: String?): SponsorBlockMarkerMode =
    SponsorBlockMarkerMode.entries.firstOrNull { it.name == name } ?: SponsorBlockMarkerMode.SPONSOR_ONLY
