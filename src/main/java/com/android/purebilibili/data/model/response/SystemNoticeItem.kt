/*
 * Models one system notice for kotlinx.serialization, with cursor and content decoded through
 * custom serializers.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing JSON keys decode to zero or empty values.
 */
@Serializable
data class SystemNoticeItem(
    val id: Int = 0,
    @Serializable(with = FlexibleLongSerializer::class)
    val cursor: Long = 0L,
    val title: String = "",
    @Serializable(with = SystemNoticeContentSerializer::class)
    val content: String = "",
    @SerialName("time_at")
    val timeAt: String = ""
)
