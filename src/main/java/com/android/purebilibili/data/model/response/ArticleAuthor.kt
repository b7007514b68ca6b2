/*
 * Holds an article author's mid, name and face, each falling back to its default when missing from
 * the JSON.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArticleAuthor (
    @Serializable(FlexibleLongSerializer::class) val mid: Long = 0L,
    val name: String = "",
    val face: String = ""
)
