/*
 * Drives the login screen through one state flow: each entry point sets Loading, launches a
 * coroutine in the view model's scope and ends in a success, an error or a waiting state. QR login
 * keeps one polling job, which a new QR request, showPhoneLogin, showPasswordLogin and clearing
 * the view model cancel. Captcha results wait in private fields between requestCaptcha and the SMS
 * or password call that sends them. A successful SMS send records the phone, country code and key
 * that loginBySms reuses. Every successful login goes through handleLoginCookies, the only place
 * that sets Success.
 */
package com.android.purebilibili.feature.login

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TokenManager
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Login. QR login: [loadQrCode] shows a new QR code and polls it until the phone confirms it (the
 * state goes QrCode, Scanned, Success) or it expires; the session cookies of the confirmed login are
 * saved through [TokenManager]. SMS login keeps the phone, country code and captcha key it sent to.
 * SMS and password login first pass the captcha: [requestCaptcha] fetches it (state CaptchaReady), the
 * captcha effect solves it and hands its result to [saveCaptchaResult], then sends the code or logs in.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Public and a plain JVM field, so other code can write it directly; the screen observes
     * state, the read-only view of the same flow.
     */
    @JvmField
    val _state = MutableStateFlow<LoginState>(LoginState.Loading)
    val state: StateFlow<LoginState> = _state.asStateFlow()

    /**
     * Set only after sendSmsCode succeeds and sent by loginBySms, so calling loginBySms before a
     * successful send uses the defaults 0, 86 and an empty key.
     */
    var currentPhone: Long = 0L
    var currentCountryCode: Int = 86
    var currentCaptchaKey: String = ""

    /**
     * The running QR job, or null when none runs; stopPolling cancels it and clears the reference.
     */
    private var pollJob: Job? = null
    /**
     * Empty until requestCaptcha stores the token and saveCaptchaResult the other three. Both the
     * SMS send and the password login pass all four as they stand, so the captcha must be solved
     * before either call.
     */
    private var captchaToken = ""
    private var captchaValidate = ""
    private var captchaSeccode = ""
    private var captchaChallenge = ""

    /** Starts a new QR login, replacing one that still polls. */
    fun loadQrCode() {
        // Cancels any earlier loop first, so two loops never poll and overwrite the state
        // together.
        stopPolling()
        _state.value = LoginState.Loading
        pollJob = viewModelScope.launch {
            try {
                val response = NetworkModule.passportApi.generateQrCode()
                val data = response.data
                // A nonzero code or missing data ends the job with an error, and no QR code is
                // shown.
                if (response.code != 0 || data == null) {
                    _state.value = LoginState.Error("获取二维码失败: ${response.message}")
                    return@launch
                }
                // Drawing the 400x400 matrix runs on the Default dispatcher, off the main thread.
                val bitmap = withContext(Dispatchers.Default) { qrBitmap(data.url) }
                _state.value = LoginState.QrCode(bitmap)
                // isActive lets stopPolling end the loop. The delay comes first, so the first poll
                // runs 2 s after the code is shown.
                while (isActive) {
                    delay(POLL_INTERVAL_MS)
                    val poll = NetworkModule.passportApi.pollQrCode(data.qrcodeKey)
                    // A null body or any other code leaves the state as it is and polls again.
                    // Only 0 and 86038 end the loop; 86090 switches to Scanned and keeps polling.
                    when (poll.body()?.data?.code) {
                        0 -> {
                            // The login cookies arrive as Set-Cookie headers on this poll
                            // response.
                            handleLoginCookies(poll.headers().values("Set-Cookie"))
                            return@launch
                        }
                        86090 -> _state.value = LoginState.Scanned(bitmap)
                        86038 -> {
                            _state.value = LoginState.Error("二维码已过期，请刷新")
                            return@launch
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancel from stopPolling ends the job quietly instead of reaching
                // the catch below as a network error.
                throw e
            } catch (e: Exception) {
                _state.value = LoginState.Error("网络错误: ${e.message}")
            }
        }
    }

    /**
     * Does nothing when no job runs.
     */
    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /** Saves the session from a login's Set-Cookie headers; signed in once SESSDATA is among them. */
    fun handleLoginCookies(setCookieHeaders: List<String>) {
        // Each header keeps only its first name=value pair, split at the first '=':
        // "SESSDATA=ab=c; Path=/" gives SESSDATA to "ab=c". A pair with no '=' or an empty name (i
        // <= 0) is dropped, and a repeated name keeps its last value through toMap.
        val cookies = setCookieHeaders.mapNotNull { header ->
            val pair = header.substringBefore(';')
            val i = pair.indexOf('=')
            if (i <= 0) null else pair.substring(0, i).trim() to pair.substring(i + 1).trim()
        }.toMap()
        // A missing or empty SESSDATA counts as failure even after a zero server code; nothing is
        // saved then.
        if (cookies["SESSDATA"].isNullOrEmpty()) {
            _state.value = LoginState.Error("登录失败: 未获取到登录凭证")
            return
        }
        TokenManager.saveCookies(getApplication(), cookies)
        _state.value = LoginState.Success
    }

    fun showPhoneLogin() {
        // Leaving QR mode stops polling, so a later poll result no longer changes the state behind
        // the new form.
        stopPolling()
        _state.value = LoginState.PhoneIdle
    }

    fun showPasswordLogin() {
        stopPolling()
        _state.value = LoginState.PasswordMode
    }

    /** Fetches a captcha for the SMS or password login that waits on it. */
    fun requestCaptcha() {
        // Loading replaces the SMS or password form until the captcha arrives or fails.
        _state.value = LoginState.Loading
        viewModelScope.launch {
            try {
                val response = NetworkModule.passportApi.getCaptcha()
                val data = response.data
                if (response.code != 0 || data == null) {
                    _state.value = LoginState.Error("获取验证码失败: ${response.message}")
                    return@launch
                }
                // Kept for the later send or login; the rest of data reaches the screen through
                // CaptchaReady.
                captchaToken = data.token
                _state.value = LoginState.CaptchaReady(data)
            } catch (e: Exception) {
                _state.value = LoginState.Error("网络错误: ${e.message}")
            }
        }
    }

    /**
     * Stores the solved captcha for the next send or login; nothing is checked here.
     */
    fun saveCaptchaResult(validate: String, seccode: String, challenge: String) {
        captchaValidate = validate
        captchaSeccode = seccode
        captchaChallenge = challenge
    }

    fun sendSmsCode(phone: Long, countryCid: Int) {
        _state.value = LoginState.Loading
        viewModelScope.launch {
            try {
                val response = NetworkModule.passportApi.sendSmsCode(
                    countryCid, phone, captchaToken, captchaChallenge, captchaValidate, captchaSeccode
                )
                val key = response.data?.captchaKey
                // A zero code without a key still counts as a failure.
                if (response.code != 0 || key.isNullOrEmpty()) {
                    _state.value = LoginState.Error("发送验证码失败: ${response.message}")
                    return@launch
                }
                // Recorded only on success, so a failed send leaves the previous phone and key for
                // loginBySms.
                currentPhone = phone
                currentCountryCode = countryCid
                currentCaptchaKey = key
                _state.value = LoginState.SmsSent(key)
            } catch (e: Exception) {
                _state.value = LoginState.Error("网络错误: ${e.message}")
            }
        }
    }

    /** Logs in with the SMS [code] sent to the current phone. */
    fun loginBySms(code: Int) {
        _state.value = LoginState.Loading
        viewModelScope.launch {
            try {
                val response = NetworkModule.passportApi.loginBySms(currentCountryCode, currentPhone, code, currentCaptchaKey)
                val body = response.body()
                // Success is judged on the body's code, then on the cookies. A null body falls to
                // the error branch with the fallback message.
                if (body?.code == 0) handleLoginCookies(response.headers().values("Set-Cookie"))
                else _state.value = LoginState.Error("登录失败: ${body?.message ?: "未知错误"}")
            } catch (e: Exception) {
                _state.value = LoginState.Error("网络错误: ${e.message}")
            }
        }
    }

    /** Logs in with [password], sent RSA-encrypted behind the site's salt. */
    fun loginByPassword(username: String, password: String) {
        _state.value = LoginState.Loading
        viewModelScope.launch {
            try {
                // The server's public key and hash are fetched fresh for each attempt, and the
                // hash is prepended to the password before encryption.
                val key = NetworkModule.passportApi.getPasswordKey().data
                if (key == null) {
                    _state.value = LoginState.Error("登录失败: 获取密钥失败")
                    return@launch
                }
                val response = NetworkModule.passportApi.loginByPassword(
                    username, encryptPassword(key.key, key.hash + password),
                    captchaToken, captchaChallenge, captchaValidate, captchaSeccode
                )
                val body = response.body()
                if (body?.code == 0) handleLoginCookies(response.headers().values("Set-Cookie"))
                else _state.value = LoginState.Error("登录失败: ${body?.message ?: "未知错误"}")
            } catch (e: Exception) {
                _state.value = LoginState.Error("网络错误: ${e.message}")
            }
        }
    }

    private fun encryptPassword(pem: String, text: String): String {
        // Strips the PEM armour lines and all whitespace, leaving the Base64 DER of an X.509
        // public key, the form X509EncodedKeySpec expects.
        val der = Base64.decode(pem.replace(Regex("-----[A-Z ]+-----|\\s"), ""), Base64.DEFAULT)
        // PKCS#1 v1.5 padding limits the plaintext to the key size minus 11 bytes. A longer hash
        // plus password makes doFinal throw, and the caller shows that as a network error.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(der)))
        // NO_WRAP yields one line, without the newlines DEFAULT inserts every 76 characters.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Lets callers outside this class report a failure through the same state the screen already
     * shows.
     */
    fun showLoginError(message: String) {
        _state.value = LoginState.Error(message)
    }

    override fun onCleared() {
        // Stops the poll loop together with the view model.
        stopPolling()
    }

    private fun qrBitmap(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // Pixels are row-major: index it maps to column it % 400 and row it / 400, so index 401 is
        // (1, 1). The matrix is indexed [x, y].
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
        // This overload reads the array with the width as row stride, matching the row-major fill
        // above.
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        /**
         * Milliseconds between polls of the QR status.
         */
        const val POLL_INTERVAL_MS = 2000L
        const val QR_SIZE = 400
    }
}
