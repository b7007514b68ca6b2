package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 短信验证码发送响应
@Serializable
data class SmsCodeData(
    @SerialName("captcha_key") val captchaKey: String = ""
)
