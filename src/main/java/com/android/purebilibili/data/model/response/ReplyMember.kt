/*
 * The commenter shown on a reply. Its mid is a String defaulting to "0", unlike the Long ids
 * elsewhere. sex is read through FlexibleIntSerializer. level_info, fans_detail and level_icon are
 * renamed on reading, and vip and fansDetail are null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
