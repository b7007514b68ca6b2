/*
 * Profile card of the aggregate response. Here mid is a String, while SpaceUserInfo uses a Long.
 * levelInfo and likes default to empty objects and are never null, while officialVerify and vip
 * stay null when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateCard(
    val mid: String = "",
    val name: String = "",
    val sex: String = "",
    val face: String = "",
    val sign: String = "",
    val fans: Int = 0,
    val attention: Int = 0,
    @SerialName("level_info") val levelInfo: ReplyLevelInfo = ReplyLevelInfo(),
    @SerialName("official_verify") val officialVerify: SpaceOfficial? = null,
    val vip: SpaceVip? = null,
    val likes: SpaceAggregateLikes = SpaceAggregateLikes()
)
