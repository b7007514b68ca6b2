/*
 * Live room summary with roomid, liveStatus, title, url and cover; liveStatus is 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceLiveRoom(
    val roomid: Long = 0,
    val liveStatus: Int = 0,
    val title: String = "",
    val url: String = "",
    val cover: String = ""
)
