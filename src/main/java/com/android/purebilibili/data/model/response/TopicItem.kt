/*
 * A topic's details: view, discuss and dynamics counts as Long, plus sharePic from share_pic and
 * jumpUrl from jump_url, all defaulting to 0 or empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicItem(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    @SerialName("share_pic") val sharePic: String = "",
    val view: Long = 0,
    val discuss: Long = 0,
    val dynamics: Long = 0,
    @SerialName("jump_url") val jumpUrl: String = ""
)
