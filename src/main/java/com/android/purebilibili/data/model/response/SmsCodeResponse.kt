/*
 * Holds the SMS code send reply: status code, message and optional captcha key data.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SmsCodeResponse(
    val code: Int = 0,
    val message: String = "",
    val data: SmsCodeData? = null
)
