/*
 * One comment: rpid, oid and type, author mid, root and parent ids, counts, likes, member and
 * content. Nested replies reuse ReplyItem, so the structure is recursive.
 * ReplyData.collectTopReplies dedupes pinned comments by rpid. The JSON keys card_label and
 * reply_control are read into labels and control.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyItem(
    val rpid: Long = 0,
    val oid: Long = 0,
    val type: Int = 0,
    val mid: Long = 0,
    val root: Long = 0,
    val parent: Long = 0,
    val ctime: Long = 0,
    val rcount: Int = 0,
    val count: Int = 0,
    val like: Long = 0,
    val action: Int = 0,
    @SerialName("member_level") val memberLevel: Int = 0,
    val position: Int = 0,
    val member: ReplyMember = ReplyMember(),
    val content: ReplyContent = ReplyContent(),
    val replies: List<ReplyItem>? = null,
    @SerialName("card_label") val labels: List<ReplyCardLabel>? = null,
    @SerialName("reply_control") val control: ReplyControl = ReplyControl(),
    @SerialName("up_action") val upAction: Long = 0,
    @SerialName("upper_category") val upperCategory: Long = 0
)
