/*
 * Serializable envelope pairing a status code and message with optional key data.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when any of these fields is absent.
 */
@Serializable
data class WebKeyResponse(
    val code: Int = 0,
    val message: String = "",
    val data: WebKeyData? = null
)
