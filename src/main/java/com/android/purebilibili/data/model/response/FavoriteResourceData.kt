/*
 * One page of a folder's content: optional folder info, a nullable media list and the has_more
 * flag.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteResourceData(
    val info: FavFolder? = null,
    val medias: List<FavoriteData>? = null,
    val has_more: Boolean = false
)
