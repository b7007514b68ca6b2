/*
 * One article, with its text, banner and image URLs, publish time, optional author and category,
 * and stats. stats defaults to a zeroed SpaceArticleStats, so it needs no null check, unlike
 * author and category.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceArticleItem(
    val id: Long = 0,
    val title: String = "",
    val summary: String = "",
    @SerialName("banner_url") val bannerUrl: String = "",
    @SerialName("image_urls") val imageUrls: List<String> = emptyList(),
    @SerialName("publish_time") val publishTime: Long = 0,
    val author: SpaceArticleAuthor? = null,
    val category: SpaceArticleCategory? = null,
    val stats: SpaceArticleStats = SpaceArticleStats()
)
