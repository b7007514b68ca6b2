package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.CaptchaData
import com.android.purebilibili.data.model.response.LoginResponse
import com.android.purebilibili.data.model.response.SmsCodeResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Sign-in (passport.bilibili.com). The raw response is kept: the session comes in its Set-Cookie headers. */
interface PassportApi {
    @FormUrlEncoded
    @POST("x/passport-login/web/login/sms")
    suspend fun loginBySms(
        @Field("cid") cid: Int,
        @Field("tel") tel: Long,
        @Field("code") code: Int,
        @Field("captcha_key") captchaKey: String,
        @Field("source") source: String = "main_web"
    ): Response<LoginResponse>

    /** The captcha (geetest) that must be passed before an SMS code is sent or a password login is tried. */
    @GET("x/passport-login/captcha")
    suspend fun getCaptcha(@Query("source") source: String = "main_web"): BiliResponse<CaptchaData>

    /** Sends an SMS code to [tel]; data.captcha_key names the code in [loginBySms]. */
    @FormUrlEncoded
    @POST("x/passport-login/web/sms/send")
    suspend fun sendSmsCode(
        @Field("cid") cid: Int,
        @Field("tel") tel: Long,
        @Field("token") token: String,
        @Field("challenge") challenge: String,
        @Field("validate") validate: String,
        @Field("seccode") seccode: String,
        @Field("source") source: String = "main_web"
    ): SmsCodeResponse

    /** The salt and RSA public key (PEM) that a password is encrypted with. */
    @GET("x/passport-login/web/key")
    suspend fun getPasswordKey(): BiliResponse<PasswordKeyData>

    @FormUrlEncoded
    @POST("x/passport-login/web/login")
    suspend fun loginByPassword(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("token") token: String,
        @Field("challenge") challenge: String,
        @Field("validate") validate: String,
        @Field("seccode") seccode: String,
        @Field("keep") keep: Int = 0,
        @Field("source") source: String = "main_web"
    ): Response<LoginResponse>

    /** A new QR login: the URL the QR code shows and the key that polls it. */
    @GET("x/passport-login/web/qrcode/generate")
    suspend fun generateQrCode(): BiliResponse<QrCodeData>

    /** The QR login's progress in data.code (86101 not scanned, 86090 scanned, 86038 expired, 0 done: session cookies set). */
    @GET("x/passport-login/web/qrcode/poll")
    suspend fun pollQrCode(@Query("qrcode_key") qrcodeKey: String): Response<LoginResponse>
}

@Serializable
data class QrCodeData(
    val url: String = "",
    @SerialName("qrcode_key") val qrcodeKey: String = ""
)

@Serializable
data class PasswordKeyData(
    val hash: String = "",
    val key: String = ""
)
