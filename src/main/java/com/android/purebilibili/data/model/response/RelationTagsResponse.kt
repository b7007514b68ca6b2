/*
 * Holds a decoded response whose data is a list of RelationTagItem; absent fields fall back to
 * zero or empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RelationTagsResponse(
    val code: Int = 0,
    val message: String = "",
    val ttl: Int = 0,
    val data: List<RelationTagItem> = emptyList()
)
