/*
 * A user card with follow state: a following flag, a follower count, archiveCount from
 * archive_count, and likeNum from like_num as a Long.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCardData(
    val card: UserCard = UserCard(),
    val following: Boolean = false,
    val follower: Int = 0,
    @SerialName("archive_count") val archiveCount: Int = 0,
    @SerialName("like_num") val likeNum: Long = 0
)
