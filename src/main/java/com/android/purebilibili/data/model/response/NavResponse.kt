/*
 * Serializable response holding a status code and optional NavData, with defaults so absent fields
 * still decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class NavResponse(
    val code: Int = 0,
    val data: NavData? = null
)
