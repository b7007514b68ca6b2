/*
 * Decoded song metadata. Every field defaults to 0 or an empty string, so a missing key reads as
 * empty instead of failing the decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SongInfo(
    val id: Long = 0,
    val uid: Long = 0,
    val uname: String = "",
    val author: String = "",
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val lyric: String = "",
    val duration: Int = 0,
    val bvid: String = ""
)
