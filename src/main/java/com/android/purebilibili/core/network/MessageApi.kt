package com.android.purebilibili.core.network

import com.android.purebilibili.data.model.response.SimpleApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Private messages (api.vc.bilibili.com): sessions, messages, session settings. */
interface MessageApi {
    /** opType 0 pins the session, 1 unpins it. */
    @FormUrlEncoded
    @POST("session_svr/v1/session_svr/set_top")
    suspend fun setSessionTop(
        @Field("talker_id") talkerId: Long,
        @Field("op_type") opType: Int,
        @Field("csrf") csrf: String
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
}
