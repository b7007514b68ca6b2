/*
 * A video from the popular list as the API sends it, with a conversion to the app's VideoItem.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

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
    /**
     * Builds a VideoItem with id taken from aid; isVertical is true only when dimension is present
     * and reports vertical, so a null dimension gives false.
     */
    fun toVideoItem(): VideoItem = VideoItem(
        id = aid, bvid = bvid, aid = aid, cid = cid, title = title, pic = pic, owner = owner, stat = stat,
        tid = tid, tname = tname, duration = duration, pubdate = pubdate, isVertical = dimension?.isVertical == true
    )
}
