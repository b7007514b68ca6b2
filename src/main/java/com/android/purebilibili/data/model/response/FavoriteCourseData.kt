/*
 * Wraps an optional list of FavoriteCourseItem entries, null when decoded data lacks items.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCourseData(
    val items: List<FavoriteCourseItem>? = null
)
