/*
 * One item of an aggregate section, with ids, counters, length as text and duration as an Int. The
 * JSON key uri is read into jumpUrl. Every field has a default, so sparse items still decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateArchiveItem(
    val aid: Long = 0,
    val bvid: String = "",
    val param: String = "",
    val title: String = "",
    val cover: String = "",
    val play: Int = 0,
    val reply: Int = 0,
    val danmaku: Int = 0,
    val length: String = "",
    val duration: Int = 0,
    val ctime: Long = 0,
    val author: String = "",
    val tname: String = "",
    @SerialName("uri") val jumpUrl: String = "",
    val badges: List<SpaceAggregateBadge> = emptyList()
)
