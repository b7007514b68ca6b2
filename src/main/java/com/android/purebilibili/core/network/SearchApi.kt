package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SearchDefaultResponse
import com.android.purebilibili.data.model.response.SearchResponse
import com.android.purebilibili.data.model.response.SearchTrendingResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Search (api.bilibili.com): default word, hot words, suggestions and results by type. */
interface SearchApi {
    /** Results of all types, grouped by type; WBI-signed by the caller. */
    @GET("x/web-interface/wbi/search/all/v2")
    suspend fun search(@QueryMap params: Map<String, String>): SearchResponse

    /** Hot search words (data.trending.list). */
    @GET("x/web-interface/wbi/search/square")
    suspend fun getHotSearch(@Query("limit") limit: Int = 10): SearchTrendingResponse

    @GET("x/web-interface/search/default")
    suspend fun getDefaultSearch(@Query("platform") platform: String = "web"): SearchDefaultResponse
}
