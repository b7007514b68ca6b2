/*
 * Major payload of a dynamic: a type string plus four optional shapes (archive, draw, opus and
 * article), each null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicMajor(
    val type: String = "",
    val archive: ArchiveMajor? = null,
    val draw: SpaceDynamicDraw? = null,
    val opus: SpaceDynamicOpus? = null,
    val article: SpaceDynamicArticle? = null
)
