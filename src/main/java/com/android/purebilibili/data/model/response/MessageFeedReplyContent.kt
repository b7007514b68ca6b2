/*
 * Content of one reply notice, shaped like MessageFeedAtContent but adding desc and the
 * target_reply_content and root_reply_content texts beside the same four Long ids. Every key maps
 * to camelCase and defaults to empty or 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedReplyContent(
    val type: String = "",
    val business: String = "",
    @SerialName("business_id") val businessId: Int = 0,
    val title: String = "",
    val desc: String = "",
    val image: String = "",
    val uri: String = "",
    @SerialName("native_uri") val nativeUri: String = "",
    @SerialName("subject_id") val subjectId: Long = 0,
    @SerialName("root_id") val rootId: Long = 0,
    @SerialName("target_id") val targetId: Long = 0,
    @SerialName("source_id") val sourceId: Long = 0,
    @SerialName("source_content") val sourceContent: String = "",
    @SerialName("target_reply_content") val targetReplyContent: String = "",
    @SerialName("root_reply_content") val rootReplyContent: String = ""
)
