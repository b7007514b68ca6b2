package com.android.purebilibili.data.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Search models (the typed search answers, hot words, suggestions) and the number/text helpers
// that the flexible serializers share.

/**
 * Reads a count as the site writes it: "1,234", "12.5万" (x 10^4), "3亿" (x 10^8), or a plain
 * number. Null when the text holds no number.
 */
fun parseFlexibleNumber(raw: String?): Double? {
    val text = raw?.trim()?.replace(",", "")?.takeIf { it.isNotEmpty() } ?: return null
    val scale = when {
        text.endsWith("万") -> 1e4
        text.endsWith("亿") -> 1e8
        else -> 1.0
    }
    val digits = if (scale == 1.0) text else text.dropLast(1).trim()
    return digits.toDoubleOrNull()?.times(scale)
}

private val searchTagRegex = Regex("<[^>]*>")

/** Drops the highlight markup (<em class="keyword">) and decodes the common HTML entities. */
fun cleanSearchText(text: String): String =
    text.replace(searchTagRegex, "")
        .replace("&quot;", "\"").replace("&#39;", "'")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        .trim()

/** Search answers give protocol-relative image URLs ("//i0.hdslb.com/..."); this makes them https. */
fun normalizeSearchImageUrl(url: String): String = when {
    url.isBlank() -> ""
    url.startsWith("//") -> "https:$url"
    url.startsWith("http://") -> "https://" + url.removePrefix("http://")
    else -> url
}

/** Decodes any JSON value as text: strings as they are, numbers and booleans as written, null and containers as "". */
object FlexibleStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        if (decoder !is JsonDecoder) return decoder.decodeString()
        val element = decoder.decodeJsonElement()
        return if (element is JsonPrimitive && element !is JsonNull) element.content else ""
    }

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}

/** A notice's content comes as text or as an object/array; non-text content is kept as its JSON. */
object SystemNoticeContentSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SystemNoticeContent", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        if (decoder !is JsonDecoder) return decoder.decodeString()
        return when (val element = decoder.decodeJsonElement()) {
            is JsonNull -> ""
            is JsonPrimitive -> element.content
            is JsonObject, is JsonArray -> element.toString()
        }
    }

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}

/** The search result tabs: [value] is the API's search_type, [id] the tab's number. */
enum class SearchType(val value: String, val displayName: String, val id: Int) {
    VIDEO("video", "视频", 0),
    BANGUMI("media_bangumi", "番剧", 1),
    MEDIA_FT("media_ft", "影视", 2),
    LIVE("live_room", "直播", 3),
    LIVE_USER("live_user", "主播", 4),
    ARTICLE("article", "专栏", 5),
    TOPIC("topic", "话题", 6),
    UP("bili_user", "用户", 7),
    PHOTO("photo", "相簿", 8);

    companion object {
        val USER: SearchType get() = UP
        val MOVIE: SearchType get() = MEDIA_FT
        fun fromValue(value: String): SearchType = entries.firstOrNull { it.value == value } ?: VIDEO
    }
}

@Serializable
data class SearchData(
    val seid: String = "",
    val page: Int = 1,
    val pagesize: Int = 20,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchResultCategory>? = null
)

/** The all-types search answer groups its results by type; only the video group is read. */
@Serializable
data class SearchResultCategory(
    val result_type: String = "",
    val data: List<SearchVideoItem> = emptyList()
)

@Serializable
data class SearchVideoItem(
    val type: String = "video",
    val id: Long = 0,
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val description: String = "",
    val pic: String = "",
    val author: String = "",
    val mid: Long = 0,
    val upic: String = "",
    @Serializable(with = FlexibleIntSerializer::class) val play: Int = 0,
    @SerialName("video_review") @Serializable(with = FlexibleIntSerializer::class) val danmaku: Int = 0,
    val duration: String = "",
    val pubdate: Long = 0,
    val typename: String = ""
) {
    fun toVideoItem(): VideoItem = VideoItem(
        id = aid,
        bvid = bvid,
        aid = aid,
        title = cleanSearchText(title),
        searchHighlightedTitle = title,
        pic = normalizeSearchImageUrl(pic),
        owner = Owner(mid = mid, name = author, face = normalizeSearchImageUrl(upic)),
        stat = Stat(view = play, danmaku = danmaku),
        tname = typename,
        duration = duration.split(":").fold(0) { acc, part -> acc * 60 + (part.trim().toIntOrNull() ?: 0) },
        pubdate = pubdate
    )
}

@Serializable
data class SearchTypeData(
    val page: Int = 1,
    val pagesize: Int = 20,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchVideoItem> = emptyList()
)

@Serializable
data class SearchUpData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchUpItem> = emptyList()
)

@Serializable
data class SearchUpItem(
    val mid: Long = 0,
    val uname: String = "",
    val usign: String = "",
    val upic: String = "",
    val fans: Int = 0,
    val videos: Int = 0,
    val level: Int = 0,
    @SerialName("is_upuser") val isUpuser: Int = 0
)

@Serializable
data class SearchArticleData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchArticleItem> = emptyList()
)

@Serializable
data class SearchArticleItem(
    val id: Long = 0,
    val mid: Long = 0,
    val title: String = "",
    val desc: String = "",
    @SerialName("image_urls") val imageUrls: List<String> = emptyList(),
    val view: Int = 0,
    val like: Int = 0,
    val reply: Int = 0,
    @SerialName("pub_time") val pubTime: Long = 0,
    @SerialName("category_name") val categoryName: String = ""
) {
    fun cleanupFields(): SearchArticleItem = copy(
        title = cleanSearchText(title),
        desc = cleanSearchText(desc),
        imageUrls = imageUrls.map(::normalizeSearchImageUrl)
    )
}

@Serializable
data class SearchTopicData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchTopicItem> = emptyList()
)

@Serializable
data class SearchTopicItem(
    @SerialName("tp_id") val topicId: Long = 0,
    val title: String = "",
    val description: String = "",
    val cover: String = "",
    @SerialName("share_pic") val sharePic: String = "",
    val update: Long = 0
) {
    fun cleanupFields(): SearchTopicItem = copy(
        title = cleanSearchText(title),
        description = cleanSearchText(description),
        cover = normalizeSearchImageUrl(cover),
        sharePic = normalizeSearchImageUrl(sharePic)
    )
}

@Serializable
data class SearchPhotoData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchPhotoItem> = emptyList()
)

@Serializable
data class SearchPhotoItem(
    val id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val uname: String = "",
    val mid: Long = 0,
    val view: Int = 0,
    val like: Int = 0,
    val count: Int = 0
) {
    fun cleanupFields(): SearchPhotoItem = copy(title = cleanSearchText(title), cover = normalizeSearchImageUrl(cover))
}

@Serializable
data class SearchLiveUserData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<SearchLiveUserItem> = emptyList()
)

@Serializable
data class SearchLiveUserItem(
    val uid: Long = 0,
    val uname: String = "",
    val uface: String = "",
    val roomid: Long = 0,
    @SerialName("live_status") val liveStatus: Int = 0,
    val attentions: Int = 0,
    val tags: String = ""
) {
    fun cleanupFields(): SearchLiveUserItem = copy(uname = cleanSearchText(uname), uface = normalizeSearchImageUrl(uface))
}

@Serializable
data class LiveRoomSearchItem(
    val roomid: Long = 0,
    val uid: Long = 0,
    val title: String = "",
    val uname: String = "",
    val uface: String = "",
    @SerialName("user_cover") val userCover: String = "",
    val cover: String = "",
    val online: Int = 0,
    @SerialName("live_status") val liveStatus: Int = 0,
    @SerialName("area_v2_name") val area_v2_name: String = ""
)

@Serializable
data class BangumiSearchData(
    val page: Int = 1,
    val numResults: Int = 0,
    val numPages: Int = 0,
    val result: List<BangumiSearchItem> = emptyList()
)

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
    val episodes: List<BangumiSearchEpisode> get() = eps
}

@Serializable
data class BangumiSearchEpisode(
    val id: Long = 0,
    val title: String = "",
    @SerialName("long_title") val longTitle: String = "",
    val cover: String = "",
    val url: String = ""
)

@Serializable
data class HotItem(
    val keyword: String = "",
    @SerialName("show_name") val show_name: String = "",
    val icon: String = "",
    val position: Int = 0
)

@Serializable
data class TrendingData(
    val trackid: String = "",
    val list: List<HotItem> = emptyList()
)

@Serializable
data class SearchTrendingResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SearchTrendingData? = null
)

@Serializable
data class SearchTrendingData(
    val trending: TrendingData? = null
)

@Serializable
data class SearchSuggestResult(
    val tag: List<SearchSuggestTag> = emptyList()
)

@Serializable
data class SearchSuggestTag(
    val value: String = "",
    val term: String = "",
    val name: String = "",
    val ref: Int = 0
)
