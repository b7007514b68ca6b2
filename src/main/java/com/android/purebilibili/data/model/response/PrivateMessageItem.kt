/*
 * One private message: sender, receiver type and id, message type, content, sequence number,
 * timestamp, key and status, under the JSON's snake_case names.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PrivateMessageItem(
    val sender_uid: Long = 0,
    val receiver_type: Int = 1,
    val receiver_id: Long = 0,
    val msg_type: Int = 1,
    val content: String = "",
    val msg_seqno: Long = 0,
    val timestamp: Long = 0,
    val msg_key: Long = 0,
    val msg_status: Int = 0
)
