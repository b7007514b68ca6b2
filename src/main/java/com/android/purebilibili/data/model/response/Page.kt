/*
 * One part of a video: cid, page number defaulting to 1, part title, duration, optional dimension
 * and first_frame read into firstFrame.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Page(
    val cid: Long = 0,
    val page: Int = 1,
    val part: String = "",
    val duration: Long = 0,
    val dimension: Dimension? = null,
    @SerialName("first_frame") val firstFrame: String = ""
)
