/*
 * A page of sessions. sessionList may be null rather than empty, hasMore is an Int flag rather
 * than a Boolean, and systemMsg maps string keys to Int values.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionListData(
    @SerialName("session_list") val sessionList: List<SessionItem>? = null,
    @SerialName("has_more") val hasMore: Int = 0,
    @SerialName("system_msg") val systemMsg: Map<String, Int>? = null
)
