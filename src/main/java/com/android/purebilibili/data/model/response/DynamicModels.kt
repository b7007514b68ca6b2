package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Dynamic (social feed) models: an item with its modules (author, content, stats, more), the
// major content kinds (archive, pgc, article, draw, opus, live, collection), rich text and emotes.

/** The item types the feed names in "type". */
enum class DynamicType(val apiValue: String) {
    AV("DYNAMIC_TYPE_AV"),
    DRAW("DYNAMIC_TYPE_DRAW"),
    WORD("DYNAMIC_TYPE_WORD"),
    FORWARD("DYNAMIC_TYPE_FORWARD"),
    ARTICLE("DYNAMIC_TYPE_ARTICLE"),
    PGC("DYNAMIC_TYPE_PGC"),
    UGC_SEASON("DYNAMIC_TYPE_UGC_SEASON"),
    LIVE_RCMD("DYNAMIC_TYPE_LIVE_RCMD"),
    COMMON_SQUARE("DYNAMIC_TYPE_COMMON_SQUARE"),
    UNKNOWN("");

    companion object {
        fun fromApiValue(value: String): DynamicType = entries.firstOrNull { it.apiValue == value } ?: UNKNOWN
    }
}

@Serializable
data class DynamicItem(
    val id_str: String = "",
    val type: String = "",
    val visible: Boolean = true,
    val basic: DynamicBasic? = null,
    val modules: DynamicModules = DynamicModules(),
    val orig: DynamicItem? = null
)

@Serializable
data class DynamicModules(
    val module_author: DynamicAuthorModule? = null,
    val module_dynamic: DynamicContentModule? = null,
    val module_stat: DynamicStatModule? = null,
    val module_more: DynamicMoreModule? = null,
    val module_dispute: DynamicDisputeModule? = null
)

@Serializable
data class DynamicAuthorModule(
    val mid: Long = 0,
    val name: String = "",
    val face: String = "",
    val pub_time: String = "",
    val pub_ts: Long = 0,
    val pub_action: String = "",
    val following: Boolean? = null,
    val official_verify: DynamicOfficialVerify? = null,
    val vip: DynamicVipInfo? = null
)

@Serializable
data class DynamicStatModule(
    val comment: StatItem = StatItem(),
    val forward: StatItem = StatItem(),
    val like: StatItem = StatItem()
)

@Serializable
data class StatItem(
    val count: Int = 0,
    val forbidden: Boolean = false,
    val status: Boolean = false
)

@Serializable
data class DynamicThreePointItem(
    val type: String = "",
    val label: String = ""
)

@Serializable
data class ArchiveMajor(
    val aid: String = "",
    val bvid: String = "",
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val duration_text: String = "",
    val jump_url: String = "",
    val stat: ArchiveStat = ArchiveStat(),
    val season_id: Long = 0,
    val epid: Long = 0
)

@Serializable
data class ArticleMajor(
    val id: Long = 0,
    val title: String = "",
    val desc: String = "",
    val covers: List<String> = emptyList(),
    val jump_url: String = "",
    val label: String = ""
)

@Serializable
data class DrawMajor(
    val id: Long = 0,
    val items: List<DrawItem> = emptyList()
)

@Serializable
data class UgcSeasonMajor(
    val aid: Long = 0,
    val title: String = "",
    val cover: String = "",
    val desc: String = "",
    val intro: String = "",
    val duration_text: String = "",
    val jump_url: String = "",
    val stat: ArchiveStat = ArchiveStat(),
    val archive: ArchiveMajor? = null
)

@Serializable
data class OpusMajor(
    val title: String? = null,
    val summary: OpusSummary? = null,
    val pics: List<OpusPic> = emptyList(),
    val jump_url: String = "",
    val contentBlocks: List<OpusContentBlock> = emptyList()
)

@Serializable
data class OpusPic(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val size: Float = 0f
)

/** One block of an opus (rich post) body, tagged by "type". */
@Serializable
sealed class OpusContentBlock {
    @Serializable
    @SerialName("text")
    data class Text(val text: String = "") : OpusContentBlock()

    @Serializable
    @SerialName("image")
    data class Image(val pic: OpusPic = OpusPic()) : OpusContentBlock()

    @Serializable
    @SerialName("link_card")
    data class LinkCard(val card: OpusLinkCard = OpusLinkCard()) : OpusContentBlock()
}

@Serializable
data class OpusLinkCard(
    val title: String = "",
    val desc: String = "",
    val cover: String = "",
    val jump_url: String = ""
) {
    val jumpUrl: String get() = jump_url
}

@Serializable
data class RichTextNode(
    val type: String = "",
    val text: String = "",
    val orig_text: String = "",
    val jump_url: String = "",
    val rid: String = "",
    val emoji: EmojiInfo? = null
)

@Serializable
data class EmotePackage(
    val id: Long = 0,
    val text: String = "",
    val url: String = "",
    val type: Int = 0,
    val emote: List<EmoteItem> = emptyList()
)

@Serializable
data class EmoteItem(
    val id: Long = 0,
    val text: String = "",
    val url: String = "",
    val meta: EmoteMeta? = null
)

@Serializable
data class EmoteMeta(
    val size: Int = 1,
    val alias: String = ""
)

@Serializable
data class EmoticonPkg(
    @SerialName("pkg_id") val pkgId: Long = 0,
    @SerialName("pkg_name") val pkgName: String = "",
    @SerialName("current_cover") val cover: String = "",
    val emoticons: List<LiveEmoticon> = emptyList()
)

@Serializable
data class LiveEmoticon(
    val emoji: String = "",
    val descript: String = "",
    val url: String = "",
    @SerialName("emoticon_unique") val emoticonUnique: String = "",
    val width: Int = 0,
    val height: Int = 0
)

@Serializable
data class TopicItem(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    @SerialName("share_pic") val sharePic: String = "",
    val view: Long = 0,
    val discuss: Long = 0,
    val dynamics: Long = 0,
    @SerialName("jump_url") val jumpUrl: String = ""
)

@Serializable
data class TopicCardList(
    val items: List<DynamicItem> = emptyList(),
    val offset: String = "",
    @SerialName("has_more") val hasMore: Boolean = false
)
