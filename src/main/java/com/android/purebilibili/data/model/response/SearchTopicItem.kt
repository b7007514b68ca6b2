/*
 * A topic search hit; tp_id is read into topicId and share_pic into sharePic.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchTopicItem(
    @SerialName("tp_id") val topicId: Long = 0,
    val title: String = "",
    val description: String = "",
    val cover: String = "",
    @SerialName("share_pic") val sharePic: String = "",
    val update: Long = 0
) {
    /**
     * Copies the item with title and description cleaned by cleanSearchText and both cover and
     * sharePic normalized; a blank URL becomes empty.
     */
    fun cleanupFields(): SearchTopicItem = copy(
        title = cleanSearchText(title),
        description = cleanSearchText(description),
        cover = normalizeSearchImageUrl(cover),
        sharePic = normalizeSearchImageUrl(sharePic)
    )
}
