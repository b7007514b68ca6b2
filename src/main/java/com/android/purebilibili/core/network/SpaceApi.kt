package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.RelationStatResponse
import com.android.purebilibili.data.model.response.SpaceDynamicResponse
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** A user's space: profile, relation counts, uploaded videos (WBI-signed) and dynamics. */
interface SpaceApi {
    @GET("x/space/wbi/acc/info")
    suspend fun getSpaceInfo(@QueryMap params: Map<String, String>): BiliResponse<SpaceUserInfo>

    @GET("x/relation/stat")
    suspend fun getRelationStat(@Query("vmid") vmid: Long): RelationStatResponse

    /** [params]: mid, pn, ps, order, tid, keyword. */
    @GET("x/space/wbi/arc/search")
    suspend fun getSpaceVideos(@QueryMap params: Map<String, String>): SpaceVideoResponse

    @GET("x/polymer/web-dynamic/v1/feed/space")
    suspend fun getSpaceDynamic(@Query("host_mid") hostMid: Long, @Query("offset") offset: String = ""): SpaceDynamicResponse
}
