/*
 * Serializable id and name pair; a missing id deserializes as 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AreaInfo(
    val id: Int = 0,
    val name: String = ""
)
