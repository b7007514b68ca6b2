/*
 * Serializable model holding a first_cid, zero by default, and a nullable Dimension.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteUgc(
    val first_cid: Long = 0,
    val dimension: Dimension? = null
)
