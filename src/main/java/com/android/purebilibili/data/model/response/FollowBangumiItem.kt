/*
 * One followed season row. Snake_case ids map to camelCase and sit beside title, cover, evaluate,
 * progress text, optional new_ep info and follow_status, all defaulting empty or zero.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowBangumiItem(
    @SerialName("season_id") val seasonId: Long = 0,
    @SerialName("media_id") val mediaId: Long = 0,
    val title: String = "",
    val cover: String = "",
    val evaluate: String = "",
    @SerialName("season_type_name") val seasonTypeName: String = "",
    @SerialName("new_ep") val newEp: NewEpInfo? = null,
    val progress: String = "",
    @SerialName("follow_status") val followStatus: Int = 0
)
