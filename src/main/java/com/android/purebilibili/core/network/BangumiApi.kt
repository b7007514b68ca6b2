/*
 * Declares the Retrofit calls for seasons, episodes, play urls, the index, timelines, ranking,
 * search and following. Season detail and play urls come back as a raw ResponseBody for the caller
 * to parse. The other reads are wrapped in PgcResponse or BiliResponse, and the follow writes
 * return SimpleApiResponse. Every write is a form post that carries the csrf token as a field.
 */
package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.BangumiFilterResultData
import com.android.purebilibili.data.model.response.BangumiFollowStatusResult
import com.android.purebilibili.data.model.response.BangumiIndexData
import com.android.purebilibili.data.model.response.BangumiSearchResultData
import com.android.purebilibili.data.model.response.BangumiSeasonDetailData
import com.android.purebilibili.data.model.response.BangumiTimelineResult
import com.android.purebilibili.data.model.response.MyFollowBangumiData
import com.android.purebilibili.data.model.response.SimpleApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Bangumi (pgc): season detail, play urls, index, timeline, follow. */
interface BangumiApi {
    /**
     * Retrofit leaves a null query parameter out of the URL. The caller sets season_id or ep_id,
     * and the other one stays off the URL.
     */
    @GET("pgc/view/web/season")
    suspend fun getSeasonDetail(
        @Query("season_id") seasonId: Long? = null,
        @Query("ep_id") epId: Long? = null
    ): ResponseBody

    /**
     * The caller builds the whole query as a map. The legacy endpoint below takes the same map.
     */
    @GET("pgc/player/web/v2/playurl")
    suspend fun getBangumiPlayUrl(@QueryMap params: Map<String, String>): ResponseBody

    /**
     * The older play url path, called with the same parameter map.
     */
    @GET("pgc/player/web/playurl")
    suspend fun getBangumiPlayUrlLegacy(@QueryMap params: Map<String, String>): ResponseBody

    /** The season an episode ([type] 5: [id] is an ep_id) belongs to. */
    @GET("pgc/view/web/season")
    suspend fun getEpisodeStatus(@Query("ep_id") id: Long, @Query("type") type: Int = 5): PgcResponse<BangumiSeasonDetailData>

    /** The index: seasons of one type, filtered and sorted, page by page. */
    @GET("pgc/season/index/result")
    suspend fun getFilterList(
        @Query("season_type") seasonType: Int,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("order") sortType: Int,
        @Query("style_id") style: Int? = null,
        @Query("area") area: Int? = null,
        @Query("is_finish") isFinish: Int? = null,
        @Query("year") year: String? = null,
        @Query("type") type: Int = 1
    ): PgcResponse<BangumiFilterResultData>

    /**
     * before and after are always sent; ep_id and season_id are sent only when they are not null.
     */
    @GET("pgc/web/timeline")
    suspend fun getTimeline(
        @Query("types") seasonType: Int,
        @Query("before") before: Int,
        @Query("after") after: Int,
        @Query("ep_id") epId: Long? = null,
        @Query("season_id") seasonId: Long? = null
    ): PgcResponse<BangumiTimelineResult>

    /**
     * Here the season type is a nullable Long and is left off the URL when null. start and end are
     * always sent.
     */
    @GET("pgc/web/rank/list")
    suspend fun getRanking(
        @Query("season_type") seasonType: Long? = null,
        @Query("start") start: Int,
        @Query("end") end: Int
    ): PgcResponse<BangumiIndexData>

    /**
     * Both ids are required here, unlike in getSeasonDetail.
     */
    @GET("pgc/view/web/season/user/status")
    suspend fun getFollowStatus(@Query("season_id") seasonId: Long, @Query("ep_id") epId: Long): PgcResponse<BangumiFollowStatusResult>

    /**
     * Uses the same path as getFilterList but sends only the type, page and size. A caller that
     * passes no page or size gets page 1 with 20 seasons.
     */
    @GET("pgc/season/index/result")
    suspend fun getBangumiIndex(@Query("season_type") seasonType: Int, @Query("page") page: Int = 1, @Query("pagesize") pageSize: Int = 20): PgcResponse<BangumiIndexData>

    /** The site's search of one type (media_bangumi): its page under `data`, as the search page reads it. */
    @GET("x/web-interface/search/type")
    suspend fun searchBangumi(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("season_type") seasonType: Int,
        @Query("search_type") searchType: String = "media_bangumi"
    ): BiliResponse<BangumiSearchResultData>

    /** The followed seasons' timeline, [seasonBefore] days back and [seasonAfter] days ahead. */
    @GET("pgc/web/timeline/v2")
    suspend fun getSeasonTimeline(@Query("day_before") seasonBefore: Int, @Query("day_after") seasonAfter: Long): PgcResponse<BangumiTimelineResult>

    /** The watch status of a followed season: 1 want to watch, 2 watching, 3 watched. */
    @FormUrlEncoded
    @POST("pgc/web/follow/status/update")
    suspend fun updateBangumiFollowStatus(
        @Field("season_id") seasonId: Long,
        @Field("status") status: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    /**
     * Follow and unfollow differ only in path. Both send season_id and csrf in a form-encoded
     * body.
     */
    @FormUrlEncoded
    @POST("pgc/web/follow/add")
    suspend fun followBangumi(@Field("season_id") seasonId: Long, @Field("csrf") csrf: String): SimpleApiResponse

    /**
     * Sends the same fields as followBangumi, posted to the delete path.
     */
    @FormUrlEncoded
    @POST("pgc/web/follow/del")
    suspend fun unfollowBangumi(@Field("season_id") seasonId: Long, @Field("csrf") csrf: String): SimpleApiResponse

    /** One page of the seasons user [vmid] follows; [type] 1 bangumi, 2 other series. */
    @GET("x/space/bangumi/follow/list")
    suspend fun getFollowBangumi(
        @Query("vmid") vmid: Long,
        @Query("type") type: Int,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int
    ): BiliResponse<MyFollowBangumiData>
}
