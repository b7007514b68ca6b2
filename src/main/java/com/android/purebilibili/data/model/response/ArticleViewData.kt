/*
 * Article view payload. title, content, opus and author are nullable, while the lists and the
 * snake_case publish_time, banner_url and image URL fields default to empty or 0. ops keeps each
 * entry as a raw JsonObject, so its shape is read later, not while decoding.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ArticleViewData(
    val id: Long = 0,
    val title: String? = null,
    val summary: String = "",
    val content: String? = null,
    val ops: List<JsonObject> = emptyList(),
    val opus: ArticleOpus? = null,
    val author: ArticleAuthor? = null,
    @SerialName("publish_time") val publishTime: Long = 0,
    @SerialName("banner_url") val bannerUrl: String = "",
    @SerialName("origin_image_urls") val originImageUrls: List<String> = emptyList(),
    @SerialName("image_urls") val imageUrls: List<String> = emptyList()
)
