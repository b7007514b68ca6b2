/*
 * Serializable response with a code, message and nullable FavoriteResourceData, each taking its
 * default when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteResourceResponse(
    val code: Int = 0,
    val message: String = "",
    val data: FavoriteResourceData? = null
)
