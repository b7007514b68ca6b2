/*
 * One entry of a session list with timestamps, unread count, follow flag, last message and account
 * info. Every field has a default, so missing keys still decode; session_type defaults to 1, not
 * 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SessionItem(
    val talker_id: Long = 0,
    val session_type: Int = 1,
    val top_ts: Long = 0,
    val session_ts: Long = 0,
    val unread_count: Int = 0,
    val is_follow: Int = 0,
    val last_msg: SessionMessage? = null,
    val account_info: SessionAccountInfo? = null
)
