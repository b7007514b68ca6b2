/*
 * Holds an author name, which stays null when the JSON omits it.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteArticleAuthor(
    val name: String? = null
)
