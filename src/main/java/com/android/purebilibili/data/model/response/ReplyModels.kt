package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Comment (reply) models: the REST answer of the reply list and the gRPC parser in ReplyProtoCodec
// both build these.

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

@Serializable
data class ReplyCursor(
    @SerialName("is_begin") val isBegin: Boolean = false,
    val prev: Int = 0,
    val next: Int = 0,
    @SerialName("is_end") val isEnd: Boolean = false,
    @SerialName("all_count") val allCount: Int = 0,
    val mode: Int = 0
)

@Serializable
data class ReplyPage(
    val num: Int = 0,
    val size: Int = 0,
    val count: Int = 0,
    val acount: Int = 0
)

@Serializable
data class ReplyPageControl(
    @SerialName("input_disable") val inputDisable: Boolean = false,
    val next: String = "",
    val prev: String = "",
    @SerialName("page_size") val pageSize: Int = 0
)

@Serializable
data class ReplyTop(
    val admin: ReplyItem? = null,
    val upper: ReplyItem? = null,
    val vote: ReplyItem? = null
)

@Serializable
data class ReplyUpper(
    val mid: Long = 0,
    val top: ReplyItem? = null,
    @SerialName("upper_mid") val upperMid: Long = 0,
    @SerialName("vip_reply") val vipReply: ReplyItem? = null
)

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

@Serializable
data class ReplyMember(
    val mid: String = "0",
    val uname: String = "",
    val sign: String = "",
    @Serializable(with = FlexibleIntSerializer::class)
    val sex: Int = 0,
    val avatar: String = "",
    @SerialName("level_info") val level: ReplyLevelInfo = ReplyLevelInfo(),
    val vip: ReplyVipInfo? = null,
    @SerialName("fans_detail") val fansDetail: ReplyFansDetail? = null,
    val pendant: String = "",
    val nameplate: String = "",
    @SerialName("level_icon") val levelIcon: String = "",
    val official: Int = 0
)

@Serializable
data class ReplyLevelInfo(
    @SerialName("current_level") val currentLevel: Int = 0
)

@Serializable
data class ReplyVipInfo(
    @SerialName("vipType") val type: Int = 0,
    @SerialName("vipStatus") val status: Int = 0
)

@Serializable
data class ReplyFansDetail(
    val uid: Long = 0,
    @SerialName("medal_name") val medalName: String = "",
    val level: Int = 0
)

@Serializable
data class ReplyContent(
    val message: String = "",
    val emote: Map<String, String>? = null,
    val topic: ReplyRichText = ReplyRichText(),
    @SerialName("vote") val activity: ReplyVote? = null,
    @SerialName("jump_url") val jumpUrl: Map<String, String> = emptyMap(),
    @SerialName("at_name_to_mid") val atNameToMid: Map<String, String> = emptyMap(),
    @SerialName("info_map") val infoMap: Map<String, Long> = emptyMap(),
    val pictures: List<ReplyPicture>? = null
)

@Serializable
data class ReplyPicture(
    @SerialName("img_src") val imgSrc: String = "",
    @SerialName("img_width") val imgWidth: Int = 0,
    @SerialName("img_height") val imgHeight: Int = 0,
    @SerialName("img_size") val imgSize: Float = 0f
)

@Serializable
data class ReplyVote(
    val id: Long = 0,
    val title: String = "",
    val cnt: Long = 0
)

@Serializable
data class ReplyRichText(
    @SerialName("note") val richTextNote: ReplyRichTextNote? = null,
    @SerialName("opus") val richTextOpus: ReplyRichTextOpus? = null
)

@Serializable
data class ReplyRichTextNote(
    val title: String = "",
    @SerialName("game_url") val gameUrl: String = "",
    @SerialName("link_url") val linkUrl: String = "",
    val images: List<String> = emptyList()
)

@Serializable
data class ReplyRichTextOpus(
    @SerialName("opus_id") val opusId: Long = 0,
    @SerialName("article_id") val articleId: Long = 0
)
