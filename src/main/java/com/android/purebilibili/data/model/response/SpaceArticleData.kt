/*
 * A page of articles; pn defaults to 1 and ps to 12 when those keys are missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceArticleData(
    val articles: List<SpaceArticleItem> = emptyList(),
    val pn: Int = 1,
    val ps: Int = 12,
    val count: Int = 0
)
