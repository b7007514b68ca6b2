/*
 * Decodes one folder entry and turns it into a VideoItem card, filling in a missing author,
 * missing counts and a missing cid with zero or empty values, and marking entries of type 21 as
 * collections.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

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
    /**
     * bvid falls back to bv_id when blank. For type 21, collectionId takes season_id when it is
     * positive, else id, so season_id 0 and id 55 give 55. Other types get false, 0 or 0 in all
     * four collection fields.
     */
    fun toVideoItem(): VideoItem = VideoItem(
        id = id, aid = id, bvid = bvid.ifBlank { bv_id }, cid = ugc?.first_cid ?: 0, title = title, pic = cover,
        owner = Owner(mid = upper?.mid ?: 0, name = upper?.name.orEmpty(), face = upper?.face.orEmpty()),
        stat = Stat(view = cnt_info?.play ?: 0, danmaku = cnt_info?.danmaku ?: 0, favorite = cnt_info?.collect ?: 0),
        duration = duration, pubdate = pubtime, isVertical = ugc?.dimension?.isVertical == true,
        // a collection kept in the folder (type 21): its id is the collection's
        isCollectionResource = type == 21, collectionId = if (type == 21) season_id.takeIf { it > 0 } ?: id else 0,
        collectionMid = if (type == 21) upper?.mid ?: 0 else 0, collectionMediaCount = if (type == 21) media_count else 0
    )
}
