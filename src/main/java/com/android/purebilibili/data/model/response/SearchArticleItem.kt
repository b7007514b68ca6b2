/*
 * An article search hit; cleanupFields prepares its text and image URLs for use.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchArticleItem(
    val id: Long = 0,
    val mid: Long = 0,
    val title: String = "",
    val desc: String = "",
    @SerialName("image_urls") val imageUrls: List<String> = emptyList(),
    val view: Int = 0,
    val like: Int = 0,
    val reply: Int = 0,
    @SerialName("pub_time") val pubTime: Long = 0,
    @SerialName("category_name") val categoryName: String = ""
) {
    /**
     * Returns a copy in which title and desc are stripped of tags and entities by cleanSearchText,
     * and each image URL is passed through normalizeSearchImageUrl, so a leading // gains https:
     * and http becomes https.
     */
    fun cleanupFields(): SearchArticleItem = copy(
        title = cleanSearchText(title),
        desc = cleanSearchText(desc),
        imageUrls = imageUrls.map(::normalizeSearchImageUrl)
    )
}
