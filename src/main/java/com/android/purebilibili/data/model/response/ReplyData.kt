package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyData(
    val cursor: ReplyCursor? = null,
    val page: ReplyPage? = null,
    val config: ReplyConfig? = null,
    val replies: List<ReplyItem>? = null,
    val hots: List<ReplyItem>? = null,
    val top: ReplyTop? = null,
    @SerialName("top_replies")
    val topReplies: List<ReplyItem>? = null,
    val upper: ReplyUpper? = null,
    val root: ReplyItem? = null,
    val control: ReplyPageControl? = null,
    @SerialName("request_id")
    val requestId: String = ""
) {
    /** The total count: the cursor's when it has one, else the page's. */
    val allCount: Int
        get() = cursor?.allCount?.takeIf { it > 0 } ?: page?.count ?: 0

    /** Pinned replies first: top_replies, then the admin, the uploader's and the uploader-pinned one. */
    fun collectTopReplies(): List<ReplyItem> =
        (topReplies.orEmpty() + listOfNotNull(top?.admin, top?.upper, upper?.top)).distinctBy { it.rpid }
}
