package unnamed

import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.LiveRoomSearchItem
import com.android.purebilibili.data.model.response.SearchArticleItem
import com.android.purebilibili.data.model.response.SearchPhotoItem
import com.android.purebilibili.data.model.response.SearchTopicItem
import com.android.purebilibili.data.model.response.SearchUpItem
import com.android.purebilibili.data.model.response.SearchVideoItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

private val searchJson = Json { ignoreUnknownKeys = true; coerceInputValues = true; isLenient = true }

private fun <T> JsonElement.decodeOrNull(serializer: KSerializer<T>): T? =
    runCatching { searchJson.decodeFromJsonElement(serializer, this) }.getOrNull()

/** One search result of any type, as a result list holds it; the raw entries of a search answer decode into these. */
sealed class SearchMergeItem {
    data class VideoItem(val video: com.android.purebilibili.data.model.response.VideoItem) : SearchMergeItem() {
        constructor(item: SearchVideoItem) : this(item.toVideoItem())
    }

    data class UserItem(val user: SearchUpItem) : SearchMergeItem()

    data class BangumiItem(val bangumi: BangumiSearchItem) : SearchMergeItem() {
        constructor(raw: JsonElement) : this(raw.decodeOrNull(BangumiSearchItem.serializer()) ?: BangumiSearchItem())
    }

    data class LiveItem(val room: LiveRoomSearchItem) : SearchMergeItem() {
        constructor(raw: JsonElement) : this(raw.decodeOrNull(LiveRoomSearchItem.serializer()) ?: LiveRoomSearchItem())
    }

    data class ArticleItem(val article: SearchArticleItem) : SearchMergeItem()

    data class TopicItem(val topic: SearchTopicItem) : SearchMergeItem()

    data class PhotoItem(val photo: SearchPhotoItem) : SearchMergeItem()

    /** A film or series (media_ft) result; it has the bangumi result's shape. */
    data class MovieItem(val movie: BangumiSearchItem) : SearchMergeItem() {
        constructor(raw: JsonElement) : this(raw.decodeOrNull(BangumiSearchItem.serializer()) ?: BangumiSearchItem())
    }

    companion object {
        /** A video entry, or null when it is no video (the video tab also carries other kinds) or does not decode. */
        fun fromVideoItem(raw: JsonElement): SearchMergeItem? =
            raw.decodeOrNull(SearchVideoItem.serializer())?.takeIf { it.type == "video" && (it.bvid.isNotBlank() || it.aid > 0) }?.let(::VideoItem)

        fun fromUserItem(raw: JsonElement): SearchMergeItem? =
            raw.decodeOrNull(SearchUpItem.serializer())?.takeIf { it.mid > 0 }?.let(::UserItem)

        fun fromArticleItem(raw: JsonElement): SearchMergeItem? =
            raw.decodeOrNull(SearchArticleItem.serializer())?.takeIf { it.id > 0 }?.let { ArticleItem(it.cleanupFields()) }

        fun fromTopicItem(raw: JsonElement): SearchMergeItem? =
            raw.decodeOrNull(SearchTopicItem.serializer())?.takeIf { it.topicId > 0 }?.let { TopicItem(it.cleanupFields()) }

        fun fromPhotoItem(raw: JsonElement): SearchMergeItem? =
            raw.decodeOrNull(SearchPhotoItem.serializer())?.takeIf { it.id > 0 }?.let { PhotoItem(it.cleanupFields()) }

        /** An entry of any type, told by its `type` field; null for a type no tab shows. */
        fun fromRawItem(raw: Any?): SearchMergeItem? {
            val entry = raw as? JsonObject ?: return null
            return when (entry["type"]?.jsonPrimitive?.contentOrNull) {
                "video" -> fromVideoItem(entry)
                "bili_user" -> fromUserItem(entry)
                "article" -> fromArticleItem(entry)
                "media_bangumi" -> BangumiItem(entry)
                "media_ft" -> MovieItem(entry)
                "live_room" -> LiveItem(entry)
                "topic" -> fromTopicItem(entry)
                "photo" -> fromPhotoItem(entry)
                else -> null
            }
        }
    }
}

/** Joins results of several sources: a video whose [videoKey] was seen already is dropped, everything else stays in order. */
fun mergeSearchItems(videoKey: (com.android.purebilibili.data.model.response.VideoItem) -> Any?, items: List<SearchMergeItem>): List<SearchMergeItem> {
    val seen = HashSet<Any?>()
    return items.filter { it !is SearchMergeItem.VideoItem || seen.add(videoKey(it.video)) }
}
