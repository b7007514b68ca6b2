/*
 * Holds one chat message decoded with kotlinx.serialization; every property has a default, so
 * absent JSON keys decode to these values instead of failing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SessionMessage(
    val sender_uid: Long = 0,
    val receiver_type: Int = 1,
    val receiver_id: Long = 0,
    val msg_type: Int = 1,
    val content: String = "",
    val msg_seqno: Long = 0,
    val timestamp: Long = 0,
    val at_uids: List<Long>? = null,
    val msg_key: Long = 0,
    val msg_status: Int = 0,
    val notify_code: String = "",
    val new_face_version: Int = 0,
    val msg_source: Int = 0
)
