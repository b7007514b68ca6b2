/*
 * Holds a decoded response whose data is a string-to-string map; absent fields fall back to zero
 * or empty.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RelationTagUserResponse(
    val code: Int = 0,
    val message: String = "",
    val ttl: Int = 0,
    val data: Map<String, String> = emptyMap()
)
