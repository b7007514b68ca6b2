/*
 * Full details of one video. owner and stat default to empty objects and are never null.
 * dimension, rights, ugc_season and staff may be null, while pages decodes as empty. videos
 * defaults to 1, and isUpowerExclusive comes from is_upower_exclusive.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    /**
     * An alias of aid, not of bvid.
     */
    val id: Long get() = aid
}
