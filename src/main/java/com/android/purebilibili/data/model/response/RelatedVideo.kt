/*
 * A video in the related list, with owner, stats and an optional dimension.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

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
    /**
     * id is aid under another name; with no backing field it is left out of serialization.
     */
    val id: Long get() = aid
}
