/*
 * A user in a message feed; each field falls back to zero, empty or false when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageFeedUser(
    val mid: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val follow: Boolean = false
)
