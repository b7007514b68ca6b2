package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Live models: rooms in lists, areas (parents with their children), favourite area tags,
// followed live rooms and the contribution ranking of a room.

@Serializable
data class LiveRoom(
    val roomid: Long = 0,
    val uid: Long = 0,
    val title: String = "",
    val uname: String = "",
    val face: String = "",
    val cover: String = "",
    @SerialName("user_cover") val userCover: String = "",
    @SerialName("system_cover") val systemCover: String = "",
    val keyframe: String = "",
    val online: Int = 0,
    @SerialName("watched_show") val watchedShow: LiveWatchedShow? = null,
    @SerialName("area_name") val areaName: String = "",
    @SerialName("area_v2_name") val areaV2Name: String = "",
    @SerialName("live_status") val liveStatus: Int = 1
) {
    /** The room's own cover, else the user cover, the key frame, the system cover. */
    fun displayCover(): String = listOf(cover, userCover, keyframe, systemCover).firstOrNull { it.isNotBlank() }.orEmpty()

    /** The "watched" count when the answer has it, else the online number. */
    fun viewerCount(): Int = watchedShow?.num?.takeIf { it > 0 } ?: online
}

@Serializable
data class LiveWatchedShow(
    val num: Int = 0,
    @SerialName("text_small") val textSmall: String = ""
)

@Serializable
data class FollowedLiveData(
    val list: List<LiveRoom> = emptyList(),
    @SerialName("living_num") val livingNum: Int = 0,
    @SerialName("total_page") val totalPage: Int = 1
)

@Serializable
data class LiveAreaParent(
    val id: Int = 0,
    val name: String = "",
    val list: List<LiveAreaChild>? = null
)

@Serializable
data class LiveAreaChild(
    val id: String = "",
    @SerialName("parent_id") val parent_id: String = "",
    val name: String = "",
    val pic: String = ""
)

/** An area the user pinned; stored as JSON in the settings. */
@Serializable
data class LiveFavoriteTagEntry(
    val parentAreaId: Int = 0,
    val areaId: Int = 0,
    val title: String = ""
)

@Serializable
data class LiveContributionRankData(
    val item: List<LiveContributionRankItem> = emptyList(),
    val count: Int = 0
)

@Serializable
data class LiveContributionRankItem(
    val uid: Long = 0,
    val name: String = "",
    val face: String = "",
    val rank: Int = 0,
    val score: Long = 0
)

/** The live list answer: recommended rooms under "list", an area's rooms under "rooms". */
@Serializable
data class LiveData(
    val list: List<LiveRoom>? = null,
    val rooms: List<LiveRoom>? = null,
    val count: Int = 0,
    @SerialName("has_more") val hasMore: Int = 0
) {
    val allRooms: List<LiveRoom> get() = list.orEmpty() + rooms.orEmpty()
}
