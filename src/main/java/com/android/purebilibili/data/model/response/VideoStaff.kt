/*
 * One staff member: mid, title, name, face and a follower count as a Long.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VideoStaff(
    val mid: Long = 0,
    val title: String = "",
    val name: String = "",
    val face: String = "",
    val follower: Long = 0
)
