/*
 * An archive card's fields, named exactly as their snake_case JSON keys, so no SerialName is
 * needed; stat defaults to a default-constructed ArchiveStat.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArchiveMajor(
    val aid: String = "",
    val bvid: String = "",
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val duration_text: String = "",
    val jump_url: String = "",
    val stat: ArchiveStat = ArchiveStat(),
    val season_id: Long = 0,
    val epid: Long = 0
)
