/*
 * Decodes a reply carrying a status code, message and boolean payload; missing fields fall back to
 * their defaults.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class HistoryShadowResponse(
    val code: Int = 0,
    val message: String = "",
    val data: Boolean = false
)
