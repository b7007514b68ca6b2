/*
 * Reply-list data with mid and upper_mid, the top reply that collectTopReplies puts last among the
 * pinned ones, and vip_reply.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyUpper(
    val mid: Long = 0,
    val top: ReplyItem? = null,
    @SerialName("upper_mid") val upperMid: Long = 0,
    @SerialName("vip_reply") val vipReply: ReplyItem? = null
)
