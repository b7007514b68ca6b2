/*
 * Captcha token and type, with type defaulting to "geetest", plus optional geetest info.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaData(
    val token: String = "",
    val type: String = "geetest",
    val geetest: GeetestInfo? = null
)
