/*
 * Serializable article section holding a count and item list, defaulting to zero and empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateArticleSection(
    val count: Int = 0,
    val item: List<SpaceArticleItem> = emptyList()
)
