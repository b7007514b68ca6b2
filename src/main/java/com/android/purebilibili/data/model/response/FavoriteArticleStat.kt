/*
 * Holds one optional like value as text, left null when decoded data lacks it.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteArticleStat(
    val like: String? = null
)
