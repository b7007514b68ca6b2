/*
 * Stand-in for the captcha (geetest) sign-in service that the login wraps: a plain stand-in that lets
 * the login run. It shows no puzzle; it answers a challenge once, on the main thread, with the
 * validate the API stand-in expects for that challenge (its MD5), or an error for an empty one.
 * The API stand-in refuses a validate that does not belong to a challenge it issued.
 */
package com.android.purebilibili.feature.login

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.security.MessageDigest

class CaptchaManager(@Suppress("unused") private val activity: Activity) {
    private var live = false

    fun startCaptcha(
        captchaId: String,
        challenge: String,
        onSuccess: (String, String, String) -> Unit,
        onError: (String) -> Unit,
        onCancel: () -> Unit
    ) {
        if (captchaId.isEmpty() || challenge.isEmpty()) {
            onError("验证码加载失败")
            return
        }
        live = true
        val validate = MessageDigest.getInstance("MD5").digest(challenge.toByteArray()).joinToString("") { "%02x".format(it) }
        Handler(Looper.getMainLooper()).post {
            if (live) {
                live = false
                onSuccess(validate, "$validate|jordan", challenge)
            }
        }
    }

    fun destroy() {
        live = false
    }
}
