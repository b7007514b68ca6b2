/*
 * Unread counts for each message category; the JSON key sys_msg is read into sysMsg, and any
 * missing count reads as 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedUnreadData(
    val at: Int = 0,
    val like: Int = 0,
    val reply: Int = 0,
    @SerialName("sys_msg") val sysMsg: Int = 0,
    val up: Int = 0
)
