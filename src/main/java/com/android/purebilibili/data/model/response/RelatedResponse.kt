/*
 * Related-videos envelope whose data is a plain list, empty when absent rather than null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RelatedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: List<RelatedVideo> = emptyList()
)
