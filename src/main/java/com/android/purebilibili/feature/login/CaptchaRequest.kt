package com.android.purebilibili.feature.login

/** The login that waits on the captcha: an SMS code to send, or a password login to try. */
sealed class CaptchaRequest {
    data class Sms(val phone: Long, val countryCid: Int) : CaptchaRequest()
    data class Password(val phone: String, val password: String) : CaptchaRequest()
}
