/*
 * Content of one @ notice: type, business and business_id, texts, image, uri and native_uri, plus
 * four Long ids for subject, root, target and source, each 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedAtContent(
    val type: String = "",
    val business: String = "",
    @SerialName("business_id") val businessId: Int = 0,
    val title: String = "",
    @SerialName("source_content") val sourceContent: String = "",
    val image: String = "",
    val uri: String = "",
    @SerialName("native_uri") val nativeUri: String = "",
    @SerialName("subject_id") val subjectId: Long = 0,
    @SerialName("root_id") val rootId: Long = 0,
    @SerialName("target_id") val targetId: Long = 0,
    @SerialName("source_id") val sourceId: Long = 0
)
