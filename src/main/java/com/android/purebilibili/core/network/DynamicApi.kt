package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.DynamicDetailResponse
import com.android.purebilibili.data.model.response.DynamicFeedResponse
import com.android.purebilibili.data.model.response.SimpleApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Dynamics (the social feed): feed, detail, like, repost, delete. */
interface DynamicApi {
    /** The followed users' feed; [type] all / video / pgc / article, paged by [offset] ("" for the first page). */
    @GET("x/polymer/web-dynamic/v1/feed/all")
    suspend fun getDynamicFeed(
        @Query("type") type: String,
        @Query("update_baseline") updateBaseline: String,
        @Query("offset") offset: String
    ): DynamicFeedResponse

    /** One user's dynamics, paged by [offset]. */
    @GET("x/polymer/web-dynamic/v1/feed/space")
    suspend fun getSpaceDynamic(@Query("host_mid") hostMid: Long, @Query("offset") offset: String = ""): DynamicFeedResponse

    /** A topic's details. */
    @GET("x/topic/web/details/top")
    suspend fun getTopicDetail(@Query("topic_id") topicId: Long): com.android.purebilibili.data.model.response.TopicDetailResponse

    /** A page of a topic's dynamics. */
    @GET("x/polymer/web-dynamic/v1/feed/topic")
    suspend fun getTopicFeed(@Query("topic_id") topicId: Long, @Query("offset") offset: String = ""): com.android.purebilibili.data.model.response.TopicFeedResponse

    @GET("x/polymer/web-dynamic/v1/opus/detail")
    suspend fun getOpusDetail(@Query("id") id: String): DynamicDetailResponse

    @GET("x/polymer/web-dynamic/v1/detail")
    suspend fun getDynamicDetail(@Query("id") id: String): DynamicDetailResponse

    @POST("x/dynamic/feed/dyn/thumb")
    suspend fun likeDynamic(@Query("csrf") csrf: String, @Body request: DynamicThumbRequest): SimpleApiResponse

    /** Reposts a dynamic with a comment; the answer's data holds the new dynamic's dyn_id_str. */
    @POST("x/dynamic/feed/create/dyn")
    suspend fun repostDynamic(@Query("csrf") csrf: String, @Body request: DynamicRepostRequest): BiliResponse<JsonObject>

    @POST("x/dynamic/feed/operate/remove")
    suspend fun deleteDynamic(@Query("csrf") csrf: String, @Body request: DynamicDeleteRequest): SimpleApiResponse
}

/** Like (up = 1) or unlike (up = 2) one dynamic. */
@Serializable
data class DynamicThumbRequest(
    @SerialName("dyn_id_str") val dynIdStr: String,
    val up: Int,
    val spmid: String = "333.1365.0.0"
)
