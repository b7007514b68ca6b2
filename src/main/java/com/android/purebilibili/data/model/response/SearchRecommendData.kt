/*
 * Serializable holder for search recommendation entries; an absent list decodes as null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchRecommendData(
    val list: List<HotItem>? = null
)
