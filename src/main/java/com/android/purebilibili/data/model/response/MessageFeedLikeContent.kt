/*
 * The liked item: item_id, type, business, title, desc, image, uri and native_uri, all empty or
 * zero when the keys are missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedLikeContent(
    @SerialName("item_id") val itemId: Long = 0,
    val type: String = "",
    val business: String = "",
    val title: String = "",
    val desc: String = "",
    val image: String = "",
    val uri: String = "",
    @SerialName("native_uri") val nativeUri: String = ""
)
