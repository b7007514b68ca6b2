/*
 * Wraps an article detail reply in code and message, with data left null when the payload is
 * absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArticleDetailResponse (
    val code: Int = 0,
    val message: String = "",
    val data: ArticleViewData? = null
)
