/*
 * Serializable author record; every field has a default, so missing keys still decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceArticleAuthor(
    val mid: Long = 0,
    val name: String = "",
    val face: String = ""
)
