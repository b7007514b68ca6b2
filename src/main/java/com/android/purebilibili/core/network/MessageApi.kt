package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.MessageFeedAtResponse
import com.android.purebilibili.data.model.response.MessageFeedLikeResponse
import com.android.purebilibili.data.model.response.MessageFeedReplyResponse
import com.android.purebilibili.data.model.response.MessageHistoryData
import com.android.purebilibili.data.model.response.SendMessageData
import com.android.purebilibili.data.model.response.SessionListData
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.data.model.response.SystemNoticeResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Private messages (api.vc.bilibili.com): sessions, messages, session settings; the message feeds and system notices. */
interface MessageApi {
    /** opType 0 pins the session, 1 unpins it. */
    @FormUrlEncoded
    @POST("session_svr/v1/session_svr/set_top")
    suspend fun setSessionTop(
        @Field("talker_id") talkerId: Long,
        @Field("op_type") opType: Int,
        @Field("csrf") csrf: String,
        @Field("session_type") sessionType: Int = 1
    ): SimpleApiResponse

    /** Do-not-disturb ([setting] 1 on, 0 off) for a user's chat ([dndUid]) or a group's ([dndGroupId]). */
    @FormUrlEncoded
    @POST("link_setting/v1/link_setting/set_msg_dnd")
    suspend fun setMsgDnd(
        @Field("uid") uid: Long?,
        @Field("setting") setting: Int,
        @Field("dnd_uid") dndUid: Long?,
        @Field("dnd_group_id") dndGroupId: Long?,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): SimpleApiResponse

    /** setting 1 turns do-not-disturb on, 0 off. */
    @FormUrlEncoded
    @POST("link_setting/v1/link_setting/set_session_ss")
    suspend fun setSessionDnd(
        @Field("talker_uid") talkerId: Long,
        @Field("session_type") sessionType: Int,
        @Field("setting") setting: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    /** setting 1 blocks the talker's messages, 0 lets them through. */
    @FormUrlEncoded
    @POST("link_setting/v1/link_setting/set_msg_ctrl")
    suspend fun setMessageControl(
        @Field("talker_uid") talkerId: Long,
        @Field("setting") setting: Int,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    /** The chat sessions, newest first; [endTs] (a session_ts) pages on to older ones. */
    @GET("session_svr/v1/session_svr/get_sessions")
    suspend fun getSessions(
        @Query("session_type") sessionType: Int = 1,
        @Query("end_ts") endTs: Long? = null,
        @Query("size") size: Int = 20
    ): BiliResponse<SessionListData>

    @GET("svr_sync/v1/svr_sync/fetch_session_msgs")
    suspend fun fetchSessionMessages(
        @Query("talker_id") talkerId: Long,
        @Query("session_type") sessionType: Int,
        @Query("size") size: Int,
        @Query("begin_seqno") beginSeqno: Long?
    ): BiliResponse<MessageHistoryData>

    @FormUrlEncoded
    @POST("web_im/v1/web_im/send_msg")
    suspend fun sendMessage(
        @Field("msg[sender_uid]") senderUid: Long,
        @Field("msg[receiver_id]") receiverId: Long,
        @Field("msg[receiver_type]") receiverType: Int,
        @Field("msg[msg_type]") msgType: Int,
        @Field("msg[content]") content: String,
        @Field("msg[dev_id]") deviceId: String,
        @Field("msg[timestamp]") timestamp: Long,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): BiliResponse<SendMessageData>

    @FormUrlEncoded
    @POST("session_svr/v1/session_svr/update_ack")
    suspend fun updateAck(
        @Field("talker_id") talkerId: Long,
        @Field("session_type") sessionType: Int,
        @Field("ack_seqno") ackSeqno: Long,
        @Field("csrf") csrf: String
    ): SimpleApiResponse

    @GET("https://api.bilibili.com/x/msgfeed/like")
    suspend fun getLikeFeed(@Query("id") id: Long?, @Query("like_time") likeTime: Long?): MessageFeedLikeResponse

    /** The mentions of the account, page by page from the cursor ([id], [atTime]; null: the newest). */
    @GET("https://api.bilibili.com/x/msgfeed/at")
    suspend fun getAtFeed(@Query("id") id: Long?, @Query("at_time") atTime: Long?): MessageFeedAtResponse

    /** The replies to the account, page by page from the cursor ([id], [replyTime]; null: the newest). */
    @GET("https://api.bilibili.com/x/msgfeed/reply")
    suspend fun getReplyFeed(@Query("id") id: Long?, @Query("reply_time") replyTime: Long?): MessageFeedReplyResponse

    /** The system notices after [cursor] (null: the newest). */
    @GET("https://message.bilibili.com/x/sys-msg/query_user_notify")
    suspend fun getSystemNotices(@Query("cursor") cursor: Long?, @Query("page_size") pageSize: Int = 20): SystemNoticeResponse

    @FormUrlEncoded
    @POST("https://message.bilibili.com/x/sys-msg/update_cursor")
    suspend fun updateSystemNoticeCursor(@Field("cursor") cursor: Long, @Field("csrf") csrf: String, @Field("type") type: Int = 1): SimpleApiResponse

    /** Deletes one item of a message feed ([type] 0 reply, 1 at, 2 like). */
    @FormUrlEncoded
    @POST("https://api.bilibili.com/x/msgfeed/del")
    suspend fun deleteFeedItem(
        @Field("tp") type: Int,
        @Field("id") id: Long,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): SimpleApiResponse

    @FormUrlEncoded
    @POST("session_svr/v1/session_svr/remove_session")
    suspend fun removeSession(
        @Field("talker_id") talkerId: Long,
        @Field("session_type") sessionType: Int,
        @Field("csrf") csrf: String,
        @Field("csrf_token") csrfToken: String
    ): SimpleApiResponse
}
