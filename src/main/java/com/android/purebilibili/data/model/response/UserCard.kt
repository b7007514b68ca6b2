/*
 * A user card, where mid is a String. levelInfo, read from level_info, defaults to an empty
 * LevelInfo, while vip stays null when missing. fans and attention are Int counts, 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
