package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class ArticleOpus(
    val title: String? = null,
    val content: JsonObject? = null
) {
    /** The paragraph objects of content.paragraphs; an entry that is no object is skipped. */
    fun paragraphs(): List<JsonObject> =
        (content?.get("paragraphs") as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
}
