package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SimpleApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** Dynamics (the social feed): feed, detail, like, repost, delete. */
interface DynamicApi {
    @POST("x/dynamic/feed/dyn/thumb")
    suspend fun likeDynamic(@Query("csrf") csrf: String, @Body request: DynamicThumbRequest): SimpleApiResponse
}

/** Like (up = 1) or unlike (up = 2) one dynamic. */
@Serializable
data class DynamicThumbRequest(
    @SerialName("dyn_id_str") val dynIdStr: String,
    val up: Int,
    val spmid: String = "333.1365.0.0"
)
