/*
 * Login reply model; any absent key decodes as 0, empty text or null data.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val code: Int = 0,
    val message: String = "",
    val data: LoginData? = null
)
