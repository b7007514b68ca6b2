/*
 * Serializable category with id, parent_id and name, each defaulted when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceArticleCategory(
    val id: Int = 0,
    val parent_id: Int = 0,
    val name: String = ""
)
