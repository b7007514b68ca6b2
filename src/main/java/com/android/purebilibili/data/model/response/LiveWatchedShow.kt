/*
 * num is the count LiveRoom.viewerCount prefers when positive; text_small holds its text form.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveWatchedShow(
    val num: Int = 0,
    @SerialName("text_small") val textSmall: String = ""
)
