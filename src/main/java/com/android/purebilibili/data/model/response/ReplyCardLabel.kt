/*
 * Models a reply card label decoded from snake_case JSON keys, with each string read through
 * FlexibleStringSerializer.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Missing keys keep their declared defaults instead of making decoding fail.
 */
@Serializable
data class ReplyCardLabel(
    @SerialName("text_content")
    @Serializable(with = FlexibleStringSerializer::class)
    val textContent: String = "",
    @SerialName("label_color")
    @Serializable(with = FlexibleStringSerializer::class)
    val labelColor: String = "",
    @SerialName("jump_url")
    @Serializable(with = FlexibleStringSerializer::class)
    val jumpUrl: String = ""
)
