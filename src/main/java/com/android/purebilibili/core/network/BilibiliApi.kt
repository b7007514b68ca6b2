package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.HasLikedResponse
import com.android.purebilibili.data.model.response.NavResponse
import com.android.purebilibili.data.model.response.NavStatResponse
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.data.model.response.VideoRelationResponse
import kotlinx.serialization.Serializable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The main web API (api.bilibili.com): video, interaction, favourites, relations, comments, history. */
interface BilibiliApi {
    @GET("x/web-interface/nav")
    suspend fun getNavInfo(): NavResponse

    @GET("x/web-interface/nav/stat")
    suspend fun getNavStat(): NavStatResponse

    @GET("x/web-interface/archive/relation")
    suspend fun getVideoRelation(@Query("aid") aid: Long): VideoRelationResponse

    @GET("x/web-interface/archive/has/like")
    suspend fun hasLiked(@Query("aid") aid: Long): HasLikedResponse

    @FormUrlEncoded
    @POST("x/web-interface/archive/like")
    suspend fun likeVideo(@Field("aid") aid: Long, @Field("like") like: Int, @Field("csrf") csrf: String): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/web-interface/coin/add")
    suspend fun coinVideo(
        @Field("aid") aid: Long,
        @Field("multiply") multiply: Int,
        @Field("select_like") selectLike: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v3/fav/resource/deal")
    suspend fun dealFavorite(
        @Field("rid") aid: Long,
        @Field("add_media_ids") addIds: String,
        @Field("del_media_ids") delIds: String,
        @Field("csrf") csrf: String,
        @Field("type") type: Int = 2
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v3/fav/resource/batch-del")
    suspend fun batchDelFavResource(
        @Field("media_id") mediaId: Long,
        @Field("resources") resources: String,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    /** The folders the account made, each with whether it holds [rid]; the first one is the default folder. */
    @GET("x/v3/fav/folder/created/list-all")
    suspend fun getFavFolderIds(@Query("up_mid") mid: Long, @Query("rid") rid: Long, @Query("type") type: Int = 2): FavFolderIdsResponse

    /** Puts the users [fids] into the groups [tagids] ("0" is the default group), replacing their groups. */
    @FormUrlEncoded
    @POST("x/relation/tags/addUsers")
    suspend fun addUsersToTags(@Field("fids") fids: String, @Field("tagids") tagids: String, @Field("csrf") csrf: String): SimpleApiResponse

    /** A user's live room: data.roomid, 0 when the user has none. */
    @GET("https://api.live.bilibili.com/room/v1/Room/getRoomInfoOld")
    suspend fun getRoomInfoOld(@Query("mid") mid: Long): kotlinx.serialization.json.JsonObject

    @GET("x/relation")
    suspend fun getRelation(@Query("fid") fid: Long): RelationAttributeResponse

    @FormUrlEncoded
    @POST("x/relation/modify")
    suspend fun modifyRelation(
        @Field("fid") fid: Long,
        @Field("act") act: Int,
        @Field("csrf") csrf: String,
        @Field("re_src") reSrc: Int = 11
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/history/toview/add")
    suspend fun addToWatchLater(@Field("aid") aid: Long, @Field("csrf") csrf: String): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/history/toview/del")
    suspend fun deleteFromWatchLater(@Field("aid") aid: Long, @Field("csrf") csrf: String): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/reply/del")
    suspend fun deleteReply(
        @Field("oid") oid: Long,
        @Field("type") type: Int,
        @Field("rpid") rpid: Long,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/reply/action")
    suspend fun likeReply(
        @Field("oid") oid: Long,
        @Field("type") type: Int,
        @Field("rpid") rpid: Long,
        @Field("action") action: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/reply/hate")
    suspend fun hateReply(
        @Field("oid") oid: Long,
        @Field("type") type: Int,
        @Field("rpid") rpid: Long,
        @Field("action") action: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/click-interface/web/heartbeat")
    suspend fun reportHeartbeat(@FieldMap params: Map<String, String>): SimpleApiResponse
}

/** `x/relation`: attribute 0 none, 1 quietly following, 2 following, 6 mutual, 128 blocked. */
@Serializable
data class RelationAttributeResponse(val code: Int = 0, val message: String = "", val data: RelationAttribute? = null)

@Serializable
data class RelationAttribute(val mid: Long = 0, val attribute: Int = 0)

@Serializable
data class FavFolderIdsResponse(val code: Int = 0, val message: String = "", val data: FavFolderIds? = null)

@Serializable
data class FavFolderIds(val list: List<FavFolderId>? = null)

@Serializable
data class FavFolderId(val id: Long = 0, val title: String = "", @kotlinx.serialization.SerialName("fav_state") val favState: Int = 0)
