package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// Account and social models: login, captcha, the wbi keys, the user card, followings and follow
// groups, the blacklist, mention search, comment image upload, articles, stories and songs.

@Serializable
data class LoginData(
    val url: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    val timestamp: Long = 0,
    val code: Int = 0,
    val message: String = ""
)

@Serializable
data class CaptchaData(
    val token: String = "",
    val type: String = "geetest",
    val geetest: GeetestInfo? = null
)

@Serializable
data class GeetestInfo(
    val gt: String = "",
    val challenge: String = ""
)

@Serializable
data class WebKeyData(
    @SerialName("wbi_img") val wbiImg: WbiImg? = null
)

@Serializable
data class WbiImg(
    val img_url: String = "",
    val sub_url: String = ""
)

@Serializable
data class UserCardData(
    val card: UserCard = UserCard(),
    val following: Boolean = false,
    val follower: Int = 0,
    @SerialName("archive_count") val archiveCount: Int = 0,
    @SerialName("like_num") val likeNum: Long = 0
)

@Serializable
data class UserCard(
    val mid: String = "",
    val name: String = "",
    val face: String = "",
    val sign: String = "",
    val sex: String = "",
    val fans: Int = 0,
    val attention: Int = 0,
    @SerialName("level_info") val levelInfo: LevelInfo = LevelInfo(),
    val vip: SpaceVip? = null
)

@Serializable
data class UploadCommentImageData(
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("image_width") val imageWidth: Int = 0,
    @SerialName("image_height") val imageHeight: Int = 0,
    @SerialName("img_size") val imgSize: Float = 0f
)

@Serializable
data class FollowingUser(
    val mid: Long = 0,
    val uname: String = "",
    val face: String = "",
    val sign: String = "",
    val mtime: Long = 0,
    val attribute: Int = 0,
    val tag: List<Long>? = null,
    @SerialName("official_verify") val officialVerify: DynamicOfficialVerify = DynamicOfficialVerify(),
    val vip: DynamicVipInfo? = null
)

@Serializable
data class FollowingsData(
    val list: List<FollowingUser> = emptyList(),
    val total: Int = 0,
    @SerialName("re_version") val reVersion: Long = 0
)

/** The followings and blacklist answers share this page shape. */
@Serializable
data class RelationData(
    val list: List<FollowingUser> = emptyList(),
    val total: Int = 0
)

@Serializable
data class RelationBlacksData(
    val code: Int = 0,
    val message: String = "",
    val data: RelationData? = null
)

@Serializable
data class RelationTagItem(
    val tagid: Long = 0,
    val name: String = "",
    val count: Int = 0,
    val tip: String = ""
) {
    /** The group's label text, the name when no tip is set. */
    val tag: String get() = tip.ifBlank { name }
}

@Serializable
data class RelationTagFollowingsResponse(
    val code: Int = 0,
    val message: String = "",
    val data: List<FollowingUser> = emptyList()
)

@Serializable
data class RelationTagMembersResponse(
    val code: Int = 0,
    val message: String = "",
    val data: List<FollowingUser> = emptyList()
)

@Serializable
data class MentionSearchUser(
    val mid: Long = 0,
    val name: String = "",
    val face: String = "",
    val fans: Int = 0,
    @SerialName("official_verify_type") val officialVerifyType: Int = -1
)

@Serializable
data class ArticleViewData(
    val id: Long = 0,
    val title: String? = null,
    val summary: String = "",
    val content: String? = null,
    val ops: List<JsonObject> = emptyList(),
    val opus: ArticleOpus? = null,
    val author: ArticleAuthor? = null,
    @SerialName("publish_time") val publishTime: Long = 0,
    @SerialName("banner_url") val bannerUrl: String = "",
    @SerialName("origin_image_urls") val originImageUrls: List<String> = emptyList(),
    @SerialName("image_urls") val imageUrls: List<String> = emptyList()
)

@Serializable
data class ArticleOpus(
    val title: String? = null,
    val content: JsonObject? = null
) {
    /** The paragraph objects of content.paragraphs; an entry that is no object is skipped. */
    fun paragraphs(): List<JsonObject> =
        (content?.get("paragraphs") as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
}

@Serializable
data class StoryResponse(
    val code: Int = 0,
    val message: String = "",
    val data: StoryData? = null
)

@Serializable
data class StoryData(
    val items: List<StoryItem>? = null
)

@Serializable
data class StoryItem(
    val title: String = "",
    val cover: String = "",
    val uri: String = "",
    val param: String = "",
    val duration: Int = 0,
    @SerialName("player_args") val playerArgs: MobileFeedPlayerArgs? = null,
    val owner: Owner? = null,
    val stat: Stat? = null
)

@Serializable
data class SongInfoResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: SongInfo? = null
)

@Serializable
data class SongInfo(
    val id: Long = 0,
    val uid: Long = 0,
    val uname: String = "",
    val author: String = "",
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val lyric: String = "",
    val duration: Int = 0,
    val bvid: String = ""
)

@Serializable
data class SongLyricResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: String? = null
)

@Serializable
data class SongStreamResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: SongStreamData? = null
)

@Serializable
data class SongStreamData(
    val sid: Long = 0,
    val type: Int = 0,
    val size: Long = 0,
    val timeout: Long = 0,
    val cdns: List<String> = emptyList(),
    val title: String = ""
)

/** An audio track choice of the player's settings panel (dubbed languages, Dolby, Hi-Res). */
data class AudioTrackUiModel(
    val id: String,
    val label: String,
    val selected: Boolean = false
)
