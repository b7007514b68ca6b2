/*
 * Declares one Retrofit GET that sends the article id as the query parameter id and parses an
 * ArticleDetailResponse.
 */
package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.ArticleDetailResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Articles (api.bilibili.com). */
interface ArticleApi {
    @GET("x/article/view")
    suspend fun getArticleInfo(@Query("id") id: Long): ArticleDetailResponse
}
