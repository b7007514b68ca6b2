/*
 * Models each login screen state as a sealed hierarchy, covering QR-code scanning, phone login
 * with captcha and SMS, the password fallback, and high-quality authorization.
 */
package com.android.purebilibili.feature.login

import android.graphics.Bitmap
import com.android.purebilibili.data.model.response.CaptchaData

sealed class LoginState {
    object Loading : LoginState()
    
    // --- 扫码登录状态 ---
    data class QrCode(val bitmap: Bitmap) : LoginState()
    data class Scanned(val bitmap: Bitmap) : LoginState() // 已扫码，等待确认
    object Success : LoginState()
    data class Error(val msg: String) : LoginState()
    
    // --- 手机号登录状态 ---
    object PhoneIdle : LoginState()                           // 手机号登录初始状态
    /**
     * Carries the geetest data that the captcha step reads before sending an SMS or logging in
     * with a password.
     */
    data class CaptchaReady(val captchaData: CaptchaData) : LoginState()
    data class SmsSent(val captchaKey: String) : LoginState()
    
    // 密码登录模式 (备用)
    object PasswordMode : LoginState()
    
    // 高清验证模式
    object HighQualityAuthorization : LoginState()
}
