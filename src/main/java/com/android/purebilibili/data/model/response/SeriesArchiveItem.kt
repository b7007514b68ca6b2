/*
 * A video in a series' archive list, with author and ArchiveItemStat counts.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SeriesArchiveItem(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val duration: Int = 0,
    val pubdate: Long = 0,
    val author: String = "",
    val stat: ArchiveItemStat = ArchiveItemStat()
)
