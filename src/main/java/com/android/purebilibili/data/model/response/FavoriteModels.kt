package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Favourites and history models: folders, their media, course/note favourites, the history
// cursor page and the history entry the list shows.

@Serializable
data class FavFolder(
    val id: Long = 0,
    val fid: Long = 0,
    val mid: Long = 0,
    val attr: Int = 0,
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val type: Int = 0,
    val media_count: Int = 0,
    val fav_state: Int = 0,
    val upper: Upper? = null,
    val source: FavFolderSource = FavFolderSource.OWNED
)

@Serializable
data class FavFolderList(
    val count: Int = 0,
    val list: List<FavFolder>? = null,
    val has_more: Boolean = false
)

@Serializable
data class FavoriteResourceData(
    val info: FavFolder? = null,
    val medias: List<FavoriteData>? = null,
    val has_more: Boolean = false
)

@Serializable
data class FavoriteData(
    val id: Long = 0,
    val type: Int = 2,
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val duration: Int = 0,
    val upper: Upper? = null,
    val bvid: String = "",
    val bv_id: String = "",
    val ugc: FavoriteUgc? = null,
    val fav_time: Long = 0,
    val pubtime: Long = 0,
    val cnt_info: FavoriteCountInfo? = null,
    val season_id: Long = 0,
    val media_count: Int = 0
) {
    fun toVideoItem(): VideoItem = VideoItem(
        id = id, aid = id, bvid = bvid.ifBlank { bv_id }, cid = ugc?.first_cid ?: 0, title = title, pic = cover,
        owner = Owner(mid = upper?.mid ?: 0, name = upper?.name.orEmpty(), face = upper?.face.orEmpty()),
        stat = Stat(view = cnt_info?.play ?: 0, danmaku = cnt_info?.danmaku ?: 0, favorite = cnt_info?.collect ?: 0),
        duration = duration, pubdate = pubtime, isVertical = ugc?.dimension?.isVertical == true
    )
}

@Serializable
data class FavoriteCountInfo(
    val collect: Int = 0,
    val play: Int = 0,
    val danmaku: Int = 0
)

@Serializable
data class FavoriteCourseItem(
    val season_id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val subtitle: String = "",
    val ep_count: Int = 0
)

@Serializable
data class FavoriteNoteItem(
    val note_id: Long = 0,
    val title: String = "",
    val summary: String = "",
    val web_url: String = "",
    val arc: FavoriteNoteArchive? = null
)

/** The kind of a history entry, from its "business" key. */
enum class HistoryBusiness(val value: String) {
    ARCHIVE("archive"), PGC("pgc"), LIVE("live"), ARTICLE("article"), UNKNOWN("");

    companion object {
        fun fromValue(value: String): HistoryBusiness = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

@Serializable
data class HistoryCursor(
    val max: Long = 0,
    val view_at: Long = 0,
    val business: String = "",
    val ps: Int = 20
)

@Serializable
data class HistoryData(
    val title: String = "",
    val long_title: String = "",
    val cover: String = "",
    val covers: List<String>? = null,
    val history: HistoryPage = HistoryPage(),
    val videos: Int = 0,
    val author_name: String = "",
    val author_face: String = "",
    val author_mid: Long = 0,
    val view_at: Long = 0,
    val progress: Int = 0,
    val duration: Int = 0,
    val kid: Long = 0,
    val badge: String = "",
    val show_title: String = "",
    val tag_name: String = "",
    val live_status: Int = 0,
    val uri: String = ""
) {
    /** The list entry: a video card plus what deleting and opening the entry need. */
    fun toHistoryItem(): HistoryItem {
        val business = HistoryBusiness.fromValue(history.business)
        return HistoryItem(
            videoItem = VideoItem(
                id = history.oid,
                bvid = history.bvid,
                aid = history.oid,
                cid = history.cid,
                title = title,
                pic = cover.ifBlank { covers?.firstOrNull().orEmpty() },
                owner = Owner(mid = author_mid, name = author_name, face = author_face),
                duration = duration,
                progress = progress,
                view_at = view_at
            ),
            business = business,
            seasonId = if (business == HistoryBusiness.PGC) kid else 0,
            epid = history.epid,
            roomId = if (business == HistoryBusiness.LIVE) kid else 0,
            badge = badge
        )
    }
}

data class HistoryItem(
    val videoItem: VideoItem = VideoItem(),
    val business: HistoryBusiness = HistoryBusiness.ARCHIVE,
    val seasonId: Long = 0,
    val epid: Long = 0,
    val roomId: Long = 0,
    val badge: String = ""
) {
    val duration: Int get() = videoItem.duration
    val progress: Int get() = videoItem.progress
    val cover: String get() = videoItem.pic
}
