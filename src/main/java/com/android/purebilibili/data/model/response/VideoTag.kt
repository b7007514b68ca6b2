/*
 * A tag: tag_id is read into tagid, tag_name into name and jump_url into jumpUrl.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoTag(
    @SerialName("tag_id") val tagid: Long = 0,
    @SerialName("tag_name") val name: String = "",
    @SerialName("jump_url") val jumpUrl: String = ""
)
