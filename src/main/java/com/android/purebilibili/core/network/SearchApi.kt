package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SearchDefaultResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Search (api.bilibili.com): default word, hot words, suggestions and results by type. */
interface SearchApi {
    @GET("x/web-interface/search/default")
    suspend fun getDefaultSearch(@Query("platform") platform: String = "web"): SearchDefaultResponse
}
