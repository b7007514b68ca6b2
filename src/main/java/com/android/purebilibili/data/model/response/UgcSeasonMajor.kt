/*
 * Season payload inside a dynamic, with text fields, duration_text and jump_url. stat is an
 * ArchiveStat that defaults to empty, and archive is optional.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UgcSeasonMajor(
    val aid: Long = 0,
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val intro: String = "",
    val duration_text: String = "",
    val jump_url: String = "",
    val stat: ArchiveStat = ArchiveStat(),
    val archive: ArchiveMajor? = null
)
