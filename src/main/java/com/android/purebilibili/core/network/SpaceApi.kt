package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.RelationStatResponse
import com.android.purebilibili.data.model.response.SeasonArchivesData
import com.android.purebilibili.data.model.response.SeasonsSeriesListResponse
import com.android.purebilibili.data.model.response.SeriesArchivesData
import com.android.purebilibili.data.model.response.SpaceAggregateData
import com.android.purebilibili.data.model.response.SpaceArticleData
import com.android.purebilibili.data.model.response.SpaceAudioData
import com.android.purebilibili.data.model.response.SpaceTopArcData
import com.android.purebilibili.data.model.response.SpaceDynamicResponse
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** A user's space: profile, relation counts, uploaded videos (WBI-signed), dynamics, articles, audio, collections and series. */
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

    @GET("x/space/notice")
    suspend fun getNotice(@Query("mid") mid: Long): BiliResponse<String>

    @GET("x/space/top/arc")
    suspend fun getTopArc(@Query("vmid") vmid: Long): BiliResponse<SpaceTopArcData>

    /** [params]: mid, pn, ps, sort. */
    @GET("x/space/wbi/article")
    suspend fun getSpaceArticles(@QueryMap params: Map<String, String>): BiliResponse<SpaceArticleData>

    @GET("audio/music-service/web/song/upper")
    suspend fun getSpaceAudioList(@Query("uid") uid: Long, @Query("pn") pn: Int, @Query("ps") ps: Int, @Query("order") order: Int = 1): BiliResponse<SpaceAudioData>

    @GET("x/polymer/web-space/seasons_series_list")
    suspend fun getSeasonsSeriesList(@Query("mid") mid: Long, @Query("page_num") pageNum: Int = 1, @Query("page_size") pageSize: Int = 20): SeasonsSeriesListResponse

    @GET("x/polymer/web-space/seasons_archives_list")
    suspend fun getSeasonArchives(@Query("mid") mid: Long, @Query("season_id") seasonId: Long, @Query("page_num") pageNum: Int = 1, @Query("page_size") pageSize: Int = 30): BiliResponse<SeasonArchivesData>

    @GET("x/series/archives")
    suspend fun getSeriesArchives(@Query("mid") mid: Long, @Query("series_id") seriesId: Long, @Query("pn") pn: Int = 1, @Query("ps") ps: Int = 30): BiliResponse<SeriesArchivesData>

    /**
     * The space's aggregate (the site's app host): profile card, tabs, first videos and the lists the web calls
     * have no request for, such as the recent coin videos (`coin_archive`); read as the tree's `SpaceAggregateData`.
     */
    @GET("https://app.bilibili.com/x/v2/space")
    suspend fun getSpaceAggregate(@Query("vmid") vmid: Long): BiliResponse<SpaceAggregateData>
}
