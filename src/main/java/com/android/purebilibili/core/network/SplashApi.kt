package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SplashBrandData
import retrofit2.http.GET

/** Splash calls (app.bilibili.com); NetworkModule.splashApi creates it. */
interface SplashApi {
    /** The official splash wallpapers: every picture and the ones shown now. */
    @GET("x/v2/splash/brand/list")
    suspend fun getBrandList(): BiliResponse<SplashBrandData>
}
