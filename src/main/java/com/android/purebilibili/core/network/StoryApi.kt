/*
 * Requests pages of the vertical short-video feed from the app host.
 */
package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.StoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The vertical short-video feed (app.bilibili.com). */
interface StoryApi {
    /**
     * A null who leaves that parameter out of the query.
     */
    @GET("x/v2/feed/index/story")
    suspend fun getStoryFeed(@Query("pn") page: Int, @Query("ps") pageSize: Long, @Query("who") who: String? = null): StoryResponse
}
