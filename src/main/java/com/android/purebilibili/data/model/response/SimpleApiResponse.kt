/*
 * Serializable response with a code, a message and a ttl; any field that is missing decodes as
 * zero or an empty string.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SimpleApiResponse(
    val code: Int = 0,
    val message: String = "",
    val ttl: Int = 0
)
