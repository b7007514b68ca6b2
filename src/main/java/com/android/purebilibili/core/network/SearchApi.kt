package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SearchDefaultResponse
import com.android.purebilibili.data.model.response.SearchResponse
import com.android.purebilibili.data.model.response.SearchSuggestResult
import com.android.purebilibili.data.model.response.TrendingData
import com.android.purebilibili.data.model.response.SearchTrendingResponse
import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Search (api.bilibili.com): default word, hot words, suggestions and results by type. */
interface SearchApi {
    /** Results of all types, grouped by type; WBI-signed by the caller. */
    @GET("x/web-interface/wbi/search/all/v2")
    suspend fun search(@QueryMap params: Map<String, String>): SearchResponse

    /** Hot search words (data.trending.list). */
    @GET("x/web-interface/search/square") // unsigned: the caller signs nothing
    suspend fun getHotSearch(@Query("limit") limit: Int = 10): SearchTrendingResponse

    @GET("x/web-interface/search/default")
    suspend fun getDefaultSearch(@Query("platform") platform: String = "web"): SearchDefaultResponse

    /** Results of one type ([search_type], [page]); the data's result list has that type's item shape. */
    @GET("x/web-interface/wbi/search/type")
    suspend fun searchByType(@QueryMap params: Map<String, String>): JsonObject

    /** Keyword suggestions while typing ({"result": {"tag": [...]}}). */
    @GET("https://s.search.bilibili.com/main/suggest")
    suspend fun getSuggest(@Query("term") term: String, @Query("main_ver") mainVer: String = "v1"): JsonObject

    /** Suggestions for [term] ({"code", "result": {"tag": [...]}}); an [init] request (1) is sent even for an empty term. */
    @GET("https://s.search.bilibili.com/main/suggest")
    suspend fun getMatchedSuggestions(
        @Query("term") term: String,
        @Query("init") init: Int,
        @Query("main_ver") mainVer: String?
    ): PgcResponse<SearchSuggestResult>

    /** The trending words ranking (data.list), [pageSize] of them; [paid] 0 leaves out paid placements. */
    @GET("x/v2/search/trending/ranking")
    suspend fun getTrendingHots(@Query("paid") paid: Int, @Query("limit") pageSize: Int): BiliResponse<TrendingData>
}
