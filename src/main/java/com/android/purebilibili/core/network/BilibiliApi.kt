package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.AiSummaryResponse
import com.android.purebilibili.data.model.response.EmotePackage
import com.android.purebilibili.data.model.response.RelationBlacksData
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FavFolderList
import com.android.purebilibili.data.model.response.FavoriteResourceResponse
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.HistoryResponse
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.data.model.response.PopularItem
import com.android.purebilibili.data.model.response.RelatedResponse
import com.android.purebilibili.data.model.response.ReplyData
import com.android.purebilibili.data.model.response.RelationTagMembersResponse
import com.android.purebilibili.data.model.response.RelationTagsResponse
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.VideoDetailResponse
import com.android.purebilibili.data.model.response.VideoNoteArchiveListResponse
import com.android.purebilibili.data.model.response.VideoNoteInfoResponse
import com.android.purebilibili.data.model.response.WatchLaterItem
import com.android.purebilibili.data.model.response.HasLikedResponse
import com.android.purebilibili.data.model.response.LiveContributionRankData
import com.android.purebilibili.data.model.response.MemberAccountResponse
import com.android.purebilibili.data.model.response.NavResponse
import com.android.purebilibili.data.model.response.NavStatResponse
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.data.model.response.VideoRelationResponse
import kotlinx.serialization.Serializable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The main web API (api.bilibili.com): video, interaction, favourites, relations, comments, history. */
interface BilibiliApi {
    @GET("x/web-interface/nav")
    suspend fun getNavInfo(): NavResponse

    @GET("x/web-interface/nav/stat")
    suspend fun getNavStat(): NavStatResponse

    /** How many watch video [bvid] part [cid] now (the video page's "N人正在看"). */
    @GET("x/player/online/total")
    suspend fun getOnlineCount(@Query("bvid") bvid: String, @Query("cid") cid: Long): com.android.purebilibili.data.model.response.OnlineCountResponse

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
        @Field("re_src") re_src: Int = 11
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
    /** One six-minute protobuf segment of a page's danmaku. */
    @GET("x/v2/dm/web/seg.so")
    suspend fun getDanmakuSeg(@Query("oid") oid: Long, @Query("segment_index") segmentIndex: Int, @Query("type") type: Int = 1): ResponseBody

    /** The protobuf danmaku view (segment count, special danmaku, commands). */
    @GET("x/v2/dm/web/view")
    suspend fun getDanmakuView(@Query("oid") oid: Long, @Query("pid") pid: Long, @Query("type") type: Int = 1): ResponseBody

    /** A page's danmaku as the XML list (read where it has no protobuf segments). */
    @GET("x/v1/dm/list.so")
    suspend fun getDanmakuXml(@Query("oid") oid: Long): ResponseBody

    /** Sends a danmaku to page [oid] at [progress] ms (mode 1 scrolling, 4 bottom, 5 top). */
    @FormUrlEncoded
    @POST("x/v2/dm/post")
    suspend fun sendDanmaku(
        @Field("oid") oid: Long,
        @Field("aid") aid: Long,
        @Field("msg") msg: String,
        @Field("progress") progress: Long,
        @Field("color") color: Int,
        @Field("fontsize") fontSize: Int,
        @Field("mode") mode: Int,
        @Field("csrf") csrf: String,
        @Field("type") type: Int = 1,
        @Field("pool") pool: Int = 0
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/dm/recall")
    suspend fun recallDanmaku(@Field("cid") cid: Long, @Field("dmid") dmid: Long, @Field("csrf") csrf: String): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/dm/report/add")
    suspend fun reportDanmaku(
        @Field("pid") aid: Long,
        @Field("cid") cid: Long,
        @Field("dmid") dmid: Int,
        @Field("reason") reason: String,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    /** op 1 likes, 2 takes the like back. */
    @FormUrlEncoded
    @POST("x/v2/dm/thumbup/add")
    suspend fun likeDanmaku(
        @Field("oid") oid: Long,
        @Field("dmid") dmid: Long,
        @Field("op") op: Int,
        @Field("platform") platform: String = "web_player",
        @Field("csrf") accessKey: String
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/reply/report")
    suspend fun reportReply(
        @Field("oid") oid: Long,
        @Field("type") type: Int,
        @Field("rpid") rpid: Long,
        @Field("reason") reason: Int,
        @Field("content") content: String,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    /** The player info of a page (bvid, cid; WBI-signed): its subtitle tracks. */
    @GET("x/player/wbi/v2")
    suspend fun getPlayerInfo(@QueryMap params: Map<String, String>): BiliResponse<com.android.purebilibili.data.model.response.PlayerInfoData>

    /** The background music used in page [cid] of video [aid]. */
    @GET("x/copyright-music-publicity/bgm/multiple/music")
    suspend fun getBgmMultipleMusic(@Query("aid") aid: Long, @Query("cid") cid: Long): BiliResponse<com.android.purebilibili.data.model.response.BgmMultipleMusicData>

    /** The AI summary of a page: its abstract and its outline with timestamps (WBI-signed). */
    @GET("x/web-interface/view/conclusion/get")
    suspend fun getAiConclusion(@QueryMap params: Map<String, String>): AiSummaryResponse

    /** The account's blacklist, page by page. */
    @GET("x/relation/blacks")
    suspend fun getRelationBlacks(@Query("ps") ps: Int, @Query("pn") pn: Int): RelationBlacksData

    /** The published note of a video (by [bvid], else [avid]): the newest; the list of them is [getPublicVideoNoteList]. */
    @GET("x/note/publish/info")
    suspend fun getPublicVideoNote(@Query("oid") avid: Long, @Query("bvid") bvid: String?, @Query("oid_type") oidType: Int = 0): VideoNoteInfoResponse

    /** The notes published on video [avid], a page of them. */
    @GET("x/note/publish/list/archive")
    suspend fun getPublicVideoNoteList(@Query("oid") avid: Long, @Query("oid_type") oidType: Int = 0, @Query("pn") page: Int = 1, @Query("ps") pageSize: Int = 10): BiliResponse<com.android.purebilibili.data.model.response.VideoNotePublicListData>

    /** Whether notes are closed on video [avid]. */
    @GET("x/note/is_forbid")
    suspend fun getVideoNoteForbidState(@Query("aid") avid: Long): BiliResponse<com.android.purebilibili.data.model.response.VideoNoteForbidData>

    /** Videos to discover from the background music of page [cid] of video [aid], page [page] of [pageSize]. */
    @GET("x/copyright-music-publicity/bgm/recommend_list")
    suspend fun getBgmRecommendList(@Query("access_key") accessKey: String, @Query("aid") aid: Long, @Query("cid") cid: Long, @Query("pn") page: Int, @Query("ps") pageSize: Int): BiliResponse<com.android.purebilibili.data.model.response.BgmRecommendListData>

    /** The ids of the account's own notes on a video. */
    @GET("x/note/list/archive")
    suspend fun getPrivateVideoNoteIds(@Query("oid") avid: Long, @Query("access_key") accessToken: String?, @Query("oid_type") oidType: Int = 0): VideoNoteArchiveListResponse

    @GET("x/note/info")
    suspend fun getPrivateVideoNoteInfo(@Query("oid") avid: Long, @Query("note_id") noteId: String, @Query("oid_type") oidType: Int = 0): VideoNoteInfoResponse

    /** Saves a note ([noteId] null makes a new one); [status] 1 publishes it. */
    @FormUrlEncoded
    @POST("x/note/add")
    suspend fun submitVideoNote(
        @Field("access_key") accessToken: String,
        @Field("note_id") noteId: String?,
        @Field("note_type") noteType: Int,
        @Field("oid") archiveAvid: Long,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("publish") status: Int,
        @Field("cookie") browserCookie: String?,
        @Field("buvid3") buvid3: String?,
        @Field("buvid5") buvid5: String?
    ): SimpleApiResponse

    /** A live room's contribution rank (WBI-signed params: ruid, room_id, page, page_size, type, switch). */
    @GET("https://api.live.bilibili.com/xlive/general-interface/v1/rank/queryContributionRank")
    suspend fun getLiveContributionRank(@QueryMap params: Map<String, String>): BiliResponse<LiveContributionRankData>

    /** Likes (taps) on a live room: [clickTime] taps for room [roomId] of anchor [anchorId], sent by [uid]. */
    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/xlive/app-ucenter/v1/like_info_v3/like/likeReportV3")
    suspend fun clickLikeLiveRoom(
        @Field("click_time") clickTime: Int,
        @Field("room_id") roomId: Long,
        @Field("uid") uid: Long,
        @Field("anchor_id") anchorId: Long,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): SimpleApiResponse

    /** Points of a video's progress bar (highlights), raw JSON. */
    @GET("pbp/data")
    suspend fun getPbpData(@Query("aid") aid: Long, @Query("bvid") bvid: String?, @Query("cid") cid: Long?): ResponseBody

    @GET("x/web-interface/view")
    suspend fun getVideoInfo(@Query("bvid") bvid: String): VideoDetailResponse

    @GET("x/web-interface/view")
    suspend fun getVideoInfoByAid(@Query("aid") aid: Long): VideoDetailResponse

    @GET("x/web-interface/archive/related")
    suspend fun getRelatedVideos(@Query("bvid") bvid: String): RelatedResponse

    /** Signed with WBI by the caller. */
    @GET("x/player/wbi/playurl")
    suspend fun getPlayUrl(@QueryMap params: Map<String, String>): BiliResponse<PlayUrlData>

    /** The videos [mid] liked lately; only one's own, or a space that shows them. */
    @GET("x/space/like/video")
    suspend fun getLikedVideos(@Query("vmid") mid: Long): BiliResponse<BiliListData<PopularItem>>

    @GET("x/web-interface/popular")
    suspend fun getPopularVideos(@Query("pn") pn: Int, @Query("ps") ps: Int = 20): BiliResponse<BiliListData<PopularItem>>

    /** The home recommendation feed, WBI-signed ([fresh_idx], [ps] ...). */
    @GET("x/web-interface/wbi/index/top/feed/rcmd")
    suspend fun getRecommendFeed(@QueryMap params: Map<String, String>): BiliResponse<com.android.purebilibili.data.model.response.RecommendData>

    /**
     * The app's home feed (app.bilibili.com), whose cards carry their three-point menus' not-interested reasons
     * (`MobileFeedItem.threePointV2`); [idx] is the last card's `idx` for the next page, 0 with [pull] for the first.
     */
    @GET("https://app.bilibili.com/x/v2/feed/index")
    suspend fun getMobileFeed(@Query("idx") idx: Long, @Query("pull") pull: Boolean): com.android.purebilibili.data.model.response.MobileFeedResponse

    /** The newest videos of one partition. */
    @GET("x/web-interface/dynamic/region")
    suspend fun getRegionVideos(
        @Query("rid") tid: Int,
        @Query("pn") pageNumber: Int,
        @Query("ps") pageSize: Int
    ): com.android.purebilibili.data.model.response.RegionVideosResponse

    @GET("x/v2/history/toview")
    suspend fun getWatchLaterList(): BiliResponse<BiliListData<WatchLaterItem>>

    /** Whether recording the account's watch history is paused (data true). */
    @GET("x/v2/history/shadow")
    suspend fun getHistoryShadow(): BiliResponse<Boolean>

    /** Deletes one history entry by its key (`archive_<aid>`, `pgc_<season>`, `live_<room>`, `article_<id>`). */
    @FormUrlEncoded
    @POST("x/v2/history/delete")
    suspend fun deleteHistory(@Field("kid") kid: String, @Field("csrf") csrf: String): SimpleApiResponse

    @FormUrlEncoded
    @POST("x/v2/history/clear")
    suspend fun clearHistory(@Field("csrf") csrf: String): SimpleApiResponse

    @GET("x/web-interface/history/cursor")
    suspend fun getHistoryList(
        @Query("ps") ps: Int,
        @Query("max") max: Long,
        @Query("view_at") viewAt: Long,
        @Query("business") business: String
    ): HistoryResponse

    @GET("x/relation/followings")
    suspend fun getFollowings(
        @Query("vmid") vmid: Long,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int = 50,
        @Query("order") order: String = "desc"
    ): BiliResponse<BiliListData<FollowingUser>>

    /** The folders user [mid] made; with [rid] (a video, type 2) each says whether it holds it. */
    @GET("x/v3/fav/folder/created/list-all")
    suspend fun getFavFolders(@Query("up_mid") mid: Long, @Query("type") type: Int? = null, @Query("rid") rid: Long? = null): BiliResponse<FavFolderList>

    /** A subscribed collection's videos as favourites (the same answer as a folder's). */
    @GET("x/space/fav/season/list")
    suspend fun getFavoriteSeasonResources(@Query("season_id") seasonId: Long, @Query("pn") pn: Int, @Query("ps") ps: Int): FavoriteResourceResponse

    @GET("x/v3/fav/resource/list")
    suspend fun getFavoriteList(
        @Query("media_id") mediaId: Long,
        @Query("ps") ps: Int = 20,
        @Query("pn") pn: Int = 1,
        @Query("keyword") keyword: String? = null,
        @Query("order") order: String? = null,
        @Query("platform") platform: String? = "web"
    ): FavoriteResourceResponse

    @FormUrlEncoded
    @POST("x/v3/fav/folder/add")
    suspend fun createFavFolder(
        @Field("title") title: String,
        @Field("intro") intro: String,
        @Field("privacy") privacy: Int,
        @Field("csrf") csrf: String
    ): BiliResponse<FavFolder>

    @GET("x/v2/reply/count")
    suspend fun getReplyCount(@Query("oid") oid: Long, @Query("type") type: Int): BiliResponse<BiliListData<ReplyItem>>

    /** sort: 0 by time, 1 by likes, 2 by replies. */
    @GET("x/v2/reply")
    suspend fun getReplyList(
        @Query("oid") oid: Long,
        @Query("type") type: Int,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int = 20,
        @Query("sort") sort: Int = 1
    ): BiliResponse<ReplyData>

    @GET("x/v2/reply/reply")
    suspend fun getReplyReplies(
        @Query("oid") oid: Long,
        @Query("type") type: Int,
        @Query("root") root: Long,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int = 20
    ): BiliResponse<ReplyData>

    @FormUrlEncoded
    @POST("x/v2/reply/add")
    suspend fun addReply(
        @Field("oid") oid: Long,
        @Field("type") type: Int,
        @Field("message") content: String,
        @Field("root") root: Long? = null,
        @Field("parent") parent: Long? = null,
        @Field("pictures") pictures: String? = null,
        @Field("sync_to_dynamic") syncToDynamic: Int? = null,
        @Field("csrf") csrf: String,
        @Field("plat") plat: Int = 1
    ): BiliResponse<ReplyAddData>

    @FormUrlEncoded
    @POST("x/v2/reply/top")
    suspend fun setReplyTop(
        @Field("oid") oid: Long,
        @Field("type") type: Int,
        @Field("rpid") rpid: Long,
        @Field("action") action: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    @GET("x/emote/user/panel/web")
    suspend fun getEmotePanel(@Query("business") business: String = "reply"): BiliResponse<EmotePanelData>

    /** The folders and collections user [mid] subscribed to. */
    @GET("x/v3/fav/folder/collected/list")
    suspend fun getCollectedFavFolders(
        @Query("up_mid") mid: Long,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int,
        @Query("platform") platform: String = "web"
    ): BiliResponse<FavFolderList>

    /** Removes the items of folder [mediaId] that are no longer available. */
    @FormUrlEncoded
    @POST("x/v3/fav/resource/clean")
    suspend fun cleanFavResource(@Field("media_id") mediaId: Long, @Field("csrf") csrf: String): SimpleApiResponse

    /** Sends one private message; [content] is the JSON the message type takes ({"content":"..."} for text). */
    @FormUrlEncoded
    @POST("https://api.vc.bilibili.com/web_im/v1/web_im/send_msg")
    suspend fun sendMsg(
        @Field("msg[sender_uid]") senderUid: Long,
        @Field("msg[receiver_id]") receiverId: Long,
        @Field("msg[receiver_type]") receiverType: Int,
        @Field("msg[msg_type]") msgType: Int,
        @Field("msg[content]") content: String,
        @Field("msg[timestamp]") timestamp: Long,
        @Field("msg[dev_id]") deviceId: String,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): BiliResponse<kotlinx.serialization.json.JsonObject>

    /** The account's follow groups. */
    @GET("x/relation/tags")
    suspend fun getRelationTags(): RelationTagsResponse

    /** The followed users in group [tagId], page by page. */
    @GET("x/relation/tag")
    suspend fun getRelationTagMembers(@Query("tagid") tagId: Long, @Query("ps") ps: Int = 50, @Query("pn") pn: Int = 1): RelationTagMembersResponse

    /** The signed-in account's profile (name, sign, birthday). */
    @GET("x/member/web/account")
    suspend fun getMemberAccount(): MemberAccountResponse

    /** Sets the signed-in account's sign. */
    @FormUrlEncoded
    @POST("x/member/web/sign/update")
    suspend fun updateSign(@Field("user_sign") sign: String, @Field("csrf") csrf: String): SimpleApiResponse

    /** A live room's real id (data.room_id) for its short or real id. */
    @GET("https://api.live.bilibili.com/room/v1/Room/room_init")
    suspend fun getLiveRoomInit(@Query("id") roomId: Long): BiliResponse<LiveRoomInit>

    /** The streams of live room [roomId] in quality [qn]; [onlyAudio] 1 asks for the sound alone. */
    @GET("https://api.live.bilibili.com/xlive/web-room/v2/index/getRoomPlayInfo")
    suspend fun getLiveRoomPlayInfo(
        @Query("room_id") roomId: Long,
        @Query("qn") qn: Int,
        @Query("only_audio") onlyAudio: Int,
        @Query("protocol") protocol: String = "0,1",
        @Query("format") format: String = "0,1,2",
        @Query("codec") codec: String = "0,1",
        @Query("platform") platform: String = "web"
    ): com.android.purebilibili.data.model.response.LivePlayUrlResponse

    /** The recommended live rooms, page by page. */
    @GET("https://api.live.bilibili.com/xlive/web-interface/v1/second/getUserRecommend")
    suspend fun getLiveRecommend(@Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("platform") platform: String = "web"): com.android.purebilibili.data.model.response.LiveResponse

    /** The live rooms of live area [areaId] (a parent area: all its child areas, or the child [childAreaId]), page by page. */
    @GET("https://api.live.bilibili.com/xlive/web-interface/v1/second/getList")
    suspend fun getLiveList(
        @Query("parent_area_id") areaId: Int = 0,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 30,
        @Query("platform") platform: String = "web",
        @Query("area_id") childAreaId: Int = 0
    ): com.android.purebilibili.data.model.response.LiveResponse

    /** The rooms of the users the account follows (on air or not), page by page. */
    @GET("https://api.live.bilibili.com/xlive/web-ucenter/user/following")
    suspend fun getFollowedLive(@Query("page") page: Int, @Query("page_size") pageSize: Int): BiliResponse<com.android.purebilibili.data.model.response.FollowedLiveData>

    /** The live areas: parents with their child areas. */
    @GET("https://api.live.bilibili.com/room/v1/Area/getList")
    suspend fun getLiveAreaList(): BiliResponse<List<com.android.purebilibili.data.model.response.LiveAreaParent>>

    /** A live room's H5 info (room_info, anchor_info, watched_show), raw JSON. */
    @GET("https://api.live.bilibili.com/xlive/web-room/v1/index/getH5InfoByRoom")
    suspend fun getLiveRoomH5Info(@Query("room_id") roomId: Long): ResponseBody

    /** The viewer's own info in a live room (WBI-signed room_id, from, web_location), raw JSON. */
    @GET("https://api.live.bilibili.com/xlive/web-room/v1/index/getInfoByUser")
    suspend fun getLiveInfoByUser(@QueryMap params: Map<String, String>): ResponseBody

    /** The danmaku connection of live room [roomId]: its token and hosts (host, ws_port, wss_port), raw JSON. */
    @GET("https://api.live.bilibili.com/xlive/web-room/v1/index/getDanmuInfo")
    suspend fun getLiveDanmuInfo(@Query("id") roomId: Long, @Query("type") type: Int = 0): ResponseBody

    /** The last danmaku of live room [roomId] (data.room), raw JSON. */
    @GET("https://api.live.bilibili.com/xlive/web-room/v1/dM/gethistory")
    suspend fun getLiveDanmakuHistory(@Query("roomid") roomId: Long): ResponseBody

    /** The emoticon packages usable in live room [roomId]. */
    @GET("https://api.live.bilibili.com/xlive/web-ucenter/v2/emoticon/GetEmoticons")
    suspend fun getLiveEmoticons(@Query("room_id") roomId: Long, @Query("platform") platform: String = "pc"): BiliResponse<com.android.purebilibili.data.model.response.LiveEmoticonData>

    /** Adds [keyword] to the account's live danmaku shield. */
    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/xlive/web-ucenter/v1/banned/AddShieldKeyword")
    suspend fun addLiveShieldKeyword(@Field("keyword") keyword: String, @Field("csrf") csrf: String, @Field("csrf_token") csrfToken: String): SimpleApiResponse

    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/xlive/web-ucenter/v1/banned/DelShieldKeyword")
    suspend fun deleteLiveShieldKeyword(@Field("keyword") keyword: String, @Field("csrf") csrf: String, @Field("csrf_token") csrfToken: String): SimpleApiResponse

    /** Reports danmaku [msg] (id [msgId], sent at [ts]) of user [authorUid] in live room [roomId]; [uid] carries the reason. */
    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/xlive/web-ucenter/v1/dMReport/Report")
    suspend fun reportLiveDanmaku(
        @Field("roomid") roomId: Long,
        @Field("tuid") authorUid: Long,
        @Field("uname") uname: String,
        @Field("msg") msg: String,
        @Field("id_str") msgId: String,
        @Field("ts") ts: Long,
        @Field("dm_type") danmakuType: Int,
        @Field("reason") uid: String,
        @Field("csrf") buvid: String,
        @Field("csrf_token") token: String
    ): SimpleApiResponse

    /** Blocks ([type] 1) or unblocks (0) user [uid] in live room [roomId]. */
    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/liveact/shield_user")
    suspend fun shieldLiveUser(
        @Field("uid") uid: Long,
        @Field("roomid") roomId: Long,
        @Field("type") type: Int,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): SimpleApiResponse

    /** Sends a danmaku ([emoticonOptions] for an emoticon) to live room [roomId]. */
    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/msg/send")
    suspend fun sendLiveDanmaku(
        @Field("roomid") roomId: Long,
        @Field("msg") msg: String,
        @Field("rnd") rnd: Long,
        @Field("color") color: Int,
        @Field("mode") mode: Int,
        @Field("dm_type") dmType: Int,
        @Field("emoticonOptions") emoticonOptions: String?,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String,
        @Field("fontsize") fontSize: Int = 25
    ): SimpleApiResponse

    /** Mutes viewers in the account's own live room: [silentType] "level", "medal" or "member" for [silentDuration] minutes, "off" lifts it. */
    @FormUrlEncoded
    @POST("https://api.live.bilibili.com/xlive/web-room/v1/banned/RoomSilent")
    suspend fun setLiveSilentRule(
        @Field("type") silentType: String,
        @Field("minute") silentDuration: Int,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): SimpleApiResponse

    /** The ranking of partition [rid] ("all" or "rookie" [type]). */
    @GET("x/web-interface/ranking/v2")
    suspend fun getRankingVideos(@Query("rid") rid: Int, @Query("type") type: String): BiliResponse<com.android.purebilibili.data.model.response.RankingData>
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

/** The answer of a sent reply: its id and, when the server sends it, the reply itself. */
@Serializable
data class ReplyAddData(val rpid: Long = 0, val reply: ReplyItem? = null)

/** The emote panel: the packages with their emotes. */
@Serializable
data class EmotePanelData(val packages: List<EmotePackage>? = null)

/** `room_init`: the real id of a live room and its state. */
@Serializable
data class LiveRoomInit(
    @kotlinx.serialization.SerialName("room_id") val roomId: Long = 0,
    @kotlinx.serialization.SerialName("short_id") val shortId: Long = 0,
    val uid: Long = 0,
    @kotlinx.serialization.SerialName("live_status") val liveStatus: Int = 0
)
