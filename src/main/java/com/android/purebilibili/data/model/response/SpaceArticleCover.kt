/*
 * Serializable cover url with integer width and height, all defaulted when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceArticleCover(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
)
