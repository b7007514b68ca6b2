/*
 * A video hit from search whose play and video_review counts are read through
 * FlexibleIntSerializer, with a conversion to VideoItem.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    /**
     * Builds a VideoItem with id set from aid and no cid. title is cleaned by cleanSearchText
     * while searchHighlightedTitle keeps the raw markup. pic and upic are made https, and play and
     * danmaku fill the stat. duration text is folded in base 60, so "1:02:03" gives (1*60+2)*60+3
     * = 3723. Any part that is not a number counts as 0, so "" gives 0.
     */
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
