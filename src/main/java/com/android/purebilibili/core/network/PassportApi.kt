package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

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
}
