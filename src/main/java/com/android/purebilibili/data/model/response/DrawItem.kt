/*
 * Serializable src string with width and height, which default to empty and zero when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DrawItem(
    val src: String = "",
    val width: Int = 0,
    val height: Int = 0
)
