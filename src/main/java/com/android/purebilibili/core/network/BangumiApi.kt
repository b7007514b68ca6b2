package com.android.purebilibili.core.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Bangumi (pgc): season detail, play urls, index, timeline, follow. */
interface BangumiApi {
    @GET("pgc/view/web/season")
    suspend fun getSeasonDetail(
        @Query("season_id") seasonId: Long? = null,
        @Query("ep_id") epId: Long? = null
    ): ResponseBody

    @GET("pgc/player/web/v2/playurl")
    suspend fun getBangumiPlayUrl(@QueryMap params: Map<String, String>): ResponseBody

    @GET("pgc/player/web/playurl")
    suspend fun getBangumiPlayUrlLegacy(@QueryMap params: Map<String, String>): ResponseBody
}
