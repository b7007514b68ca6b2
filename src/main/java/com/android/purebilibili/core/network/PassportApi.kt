package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.LoginResponse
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
